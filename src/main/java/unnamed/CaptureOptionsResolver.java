/*
 * Adapts Camera2CameraControl's capture-option updates to CallbackToFutureAdapter. attachCompleter
 * posts a CaptureRequestOptionsTask that carries the completer through control.d's execute, so the
 * future settles when that task completes it.
 */
package unnamed;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CaptureOptionsResolver implements CallbackToFutureAdapter.Resolver {
    public final int kind;
    public final Camera2CameraControl control;
    public CaptureOptionsResolver(final Camera2CameraControl control, final int kind) {
        this.kind = kind;
        this.control = control;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Kind 0 posts task kind 0 (add) and every other kind posts task kind 1 (clear). The
        // returned label serves as the future's debug tag.
        switch (kind) {
            case 0 -> {
                control.d.execute(new CaptureRequestOptionsTask(control, completer, 0));
                return "addCaptureRequestOptions";
            }
            default -> {
                control.d.execute(new CaptureRequestOptionsTask(control, completer, 1));
                return "clearCaptureRequestOptions";
            }
        }
    }
}
