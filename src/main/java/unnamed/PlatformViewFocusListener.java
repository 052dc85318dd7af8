/*
 * Focus listener that passes a platform view's id and focus change to one of two controllers, with
 * kind picking the controller class.
 */
package unnamed;

import android.view.View;

import io.flutter.plugin.platform.PlatformViewsAccessibilityDelegate;
import io.flutter.plugin.platform.PlatformViewsController;
import io.flutter.plugin.platform.PlatformViewsController2;

public final class PlatformViewFocusListener
implements View.OnFocusChangeListener {
    public final int kind;
    /**
     * Declared as the accessibility delegate type, but onFocusChange casts it to
     * PlatformViewsController2 for nonzero kinds and to PlatformViewsController for kind 0, so it
     * must be an instance of the matching class or a ClassCastException is thrown.
     */
    public final PlatformViewsAccessibilityDelegate delegate;
    public final int viewId;

    public PlatformViewFocusListener(PlatformViewsAccessibilityDelegate platformViewsAccessibilityDelegate, int viewId, int kind) {
        this.kind = kind;
        this.delegate = platformViewsAccessibilityDelegate;
        this.viewId = viewId;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            default: {
                PlatformViewsController2.a((PlatformViewsController2)this.delegate, this.viewId, view, hasFocus);
                return;
            }
            case 0: 
        }
        PlatformViewsController.d((PlatformViewsController)this.delegate, this.viewId, view, hasFocus);
    }
}
