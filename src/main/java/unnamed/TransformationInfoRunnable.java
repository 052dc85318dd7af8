package unnamed;

import androidx.camera.core.SurfaceRequest;

/**
 * The constructor only accepts a TransformationInfoCallback, so the cast in kind 0 always
 * succeeds. Both kinds end in the same d(info) call on the listener.
 */
public final class TransformationInfoRunnable implements Runnable {
    public final int kind;
    public final SurfaceRequest.TransformationInfoListener listener;
    public final SurfaceRequest.TransformationInfo info;
    public TransformationInfoRunnable(final TransformationInfoCallback callback, final SurfaceRequest.TransformationInfo info, final int kind) {
        this.kind = kind;
        this.listener = callback;
        this.info = info;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> {
                final TransformationInfoCallback callback = (TransformationInfoCallback) this.listener;
                final int ignored = SurfaceRequest.m;
                callback.d(this.info);
            }
            default -> {
                final int ignored = SurfaceRequest.m;
                this.listener.d(this.info);
            }
        }
    }
}
