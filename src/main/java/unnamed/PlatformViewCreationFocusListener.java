/*
 * Focus listener that passes each focus change, with the controller and creation request it was
 * built with, to one of two static controller methods picked by kind.
 */
package unnamed;

import android.view.View;

import io.flutter.embedding.engine.systemchannels.PlatformViewCreationRequest;
import io.flutter.plugin.platform.PlatformViewsController;

public final class PlatformViewCreationFocusListener
implements View.OnFocusChangeListener {
    public final int kind;
    public final PlatformViewsController controller;
    public final PlatformViewCreationRequest request;

    public PlatformViewCreationFocusListener(PlatformViewsController platformViewsController, PlatformViewCreationRequest platformViewCreationRequest, int kind) {
        this.kind = kind;
        this.controller = platformViewsController;
        this.request = platformViewCreationRequest;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (this.kind) {
            default: {
                // Kinds other than 0 call c and kind 0 calls a, each with the same four arguments.
                PlatformViewsController.c(this.controller, this.request, view, hasFocus);
                return;
            }
            case 0: 
        }
        PlatformViewsController.a(this.controller, this.request, view, hasFocus);
    }
}
