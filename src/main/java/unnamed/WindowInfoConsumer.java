/*
 * Delivers each WindowLayoutInfo it receives to one target captured at construction: in mode 0 a
 * FlutterView, which takes its display features, and in any other mode a coroutine ProducerScope
 * through its o method.
 */
package unnamed;

import androidx.core.util.Consumer;
import androidx.window.layout.WindowLayoutInfo;

import io.flutter.embedding.android.FlutterView;

import kotlinx.coroutines.channels.ProducerScope;

public final class WindowInfoConsumer implements Consumer {
    
    public final Object target;
    public final int mode;

    public WindowInfoConsumer(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void accept(Object layoutInfo) {
        // The target is cast only here, so a target of the wrong type fails on the first accept,
        // not at construction.
        switch (mode) {
            case 0: {
                ((FlutterView)target).setWindowInfoListenerDisplayFeatures(
                        ((WindowLayoutInfo)layoutInfo));
                break;
            }
            default: {
                ((ProducerScope)target).o(
                        ((WindowLayoutInfo)layoutInfo));
            }
        }
    }
}
