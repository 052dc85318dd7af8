/*
 * Adapts the platform back-invoked callback to one of two targets chosen by kind, so one class
 * serves more than one call site.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import io.flutter.embedding.android.FlutterActivity;

public final class BackInvokedCallbackAdapter
implements OnBackInvokedCallback {
    public final int kind;
    public final Object target;

    public BackInvokedCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void onBackInvoked() {
        switch (this.kind) {
            // Any kind other than 0 treats target as a BackPressedCallback, and kind 0 falls
            // through to the activity's onBackPressed; a kind paired with the wrong target type
            // throws ClassCastException.
            default: {
                ((BackPressedCallback)this.target).invoke();
                return;
            }
            case 0: 
        }
        ((FlutterActivity)this.target).onBackPressed();
    }
}
