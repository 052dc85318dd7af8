package unnamed;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Kind 0 adds the control's pending capture request options and any other kind clears them; the
 * completer is settled once the control has applied the change.
 */
public final class CaptureRequestOptionsTask implements Runnable {
    public final int kind;
    public final Camera2CameraControl control;
    public final CallbackToFutureAdapter.Completer completer;

    public CaptureRequestOptionsTask(final Camera2CameraControl control, final CallbackToFutureAdapter.Completer completer, final int kind) {
        this.kind = kind;
        this.control = control;
        this.completer = completer;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> control.a.putAll(control.b);
            default -> control.a.clear();
        }
        control.b.clear();
        control.e(completer);
    }
}
