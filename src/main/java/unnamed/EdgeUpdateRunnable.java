/*
 * Applies a rotation pair to a SurfaceEdge when run, copying rotation into edge.h and
 * sensorRotation into edge.g.
 */
package unnamed;

import androidx.camera.core.processing.SurfaceEdge;

public final class EdgeUpdateRunnable implements Runnable {

    public final SurfaceEdge edge;
    public final int rotation;
    public final int sensorRotation;
    public EdgeUpdateRunnable(final SurfaceEdge edge, final int rotation, final int sensorRotation) {
        this.edge = edge;
        this.rotation = rotation;
        this.sensorRotation = sensorRotation;
    }

    @Override
    public final void run() {
        // Both fields are compared before any notification, so edge.e() runs at most once even
        // when both change, and not at all when both already match. For example, the same rotation
        // with a new sensor rotation still triggers it.
        boolean isChanged = false;
        if (this.edge.h != this.rotation) {
            this.edge.h = this.rotation;
            isChanged = true;
        }

        if (this.edge.g != this.sensorRotation) {
            this.edge.g = this.sensorRotation;
            isChanged = true;
        }

        if (isChanged) {
            this.edge.e();
        }
    }
}
