/*
 * Forwards platform callbacks to a FragmentManager as a Consumer, with the mode fixed at
 * construction saying what the parameter carries: a configuration, a trim-memory level, a
 * multi-window change or a picture-in-picture change. Each branch casts the parameter to that
 * type, so a mismatched mode and parameter throws ClassCastException. Every branch forwards only
 * when manager.N() returns true, and each forwarded call passes false as its boolean argument.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import androidx.core.app.MultiWindowModeChangedInfo;
import androidx.core.app.PictureInPictureModeChangedInfo;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentManager;

public final class FragmentStateConsumer
        implements Consumer {
    
    public final FragmentManager manager;
    public final int mode;

    public FragmentStateConsumer(FragmentManager manager,
            int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public final void accept(Object parameter) {
        switch (mode) {
            case 0: {
                var configuration = (Configuration)parameter;
                
                if (manager.N()) {
                    manager.j(false, configuration);
                }
                return;
            }
            case 1: {
                // A null level throws NullPointerException at intValue below.
                var level = (Integer)parameter;
                
                if (manager.N() &&
                        level.intValue() == ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
                    manager.n(false);
                }
                return;
            }
            case 2: {
                var multiWindowMode =
                        (MultiWindowModeChangedInfo)parameter;
                
                if (manager.N()) {
                    manager.o(multiWindowMode.a,
                            false);
                }
                return;
            }
            // Every mode above 2 is treated as a picture-in-picture change.
            default: {
                var pictureInPictureMode =
                        (PictureInPictureModeChangedInfo)parameter;
                
                if (manager.N()) {
                    manager.t(pictureInPictureMode.a,
                            false);
                }
            }
        }
    }
}
