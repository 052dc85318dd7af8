/*
 * Delivers a SurfaceRequest.TransformationInfo to a listener on whichever executor runs this
 * runnable.
 */
package unnamed;

import androidx.camera.core.SurfaceRequest;

/**
 * The constructor only accepts a TaggedDelegate as the listener. Both kinds end in the same
 * onTransformationInfoUpdate(info) call on it.
 */
public final class TransformationInfoRunnable implements Runnable {
    public final int kind;
    public final SurfaceRequest.TransformationInfoListener listener;
    public final SurfaceRequest.TransformationInfo info;
    /**
     * The TaggedDelegate argument is stored under the TransformationInfoListener field type, so
     * that assignment compiles only because TaggedDelegate is a subtype of that listener.
     */
    public TransformationInfoRunnable(final TaggedDelegate callback, final SurfaceRequest.TransformationInfo info, final int kind) {
        this.kind = kind;
        this.listener = callback;
        this.info = info;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> {
                final int ignored = SurfaceRequest.m;
                // info was captured at construction, so the listener receives that same object
                // even if a newer one exists by the time this runs.
                this.listener.onTransformationInfoUpdate(this.info);
            }
            default -> {
                final int ignored = SurfaceRequest.m;
                this.listener.onTransformationInfoUpdate(this.info);
            }
        }
    }
}
