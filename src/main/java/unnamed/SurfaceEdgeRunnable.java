/*
 * Runs one SurfaceEdge action selected by kind. Kind 0 re-posts a kind 2 copy of itself to
 * CameraXExecutors.d(), kind 1 calls edge.c(), and any other kind calls edge.d() only while edge.n
 * is false.
 */
package unnamed;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.processing.SurfaceEdge;

import java.util.Objects;

public final class SurfaceEdgeRunnable implements Runnable {
    public final int kind;

    public final SurfaceEdge edge;

    public SurfaceEdgeRunnable(final SurfaceEdge edge, final int kind) {
        this.kind = kind;
        this.edge = edge;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> {
                final SurfaceEdge surfaceEdge = this.edge;
                // The null check runs on the current thread, so a null edge fails here rather than
                // on the other executor.
                Objects.requireNonNull(surfaceEdge);
                CameraXExecutors.d().execute(new SurfaceEdgeRunnable(surfaceEdge, 2));
            }
            case 1 -> {
                this.edge.c();
            }
            default -> {
                // The flag is read when the posted copy runs, not when it was posted.
                if (!this.edge.n) {
                    this.edge.d();
                }
            }
        }
    }
}
