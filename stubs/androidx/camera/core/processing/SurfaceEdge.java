// Stand-in for CameraX's SurfaceEdge (host part): plain state, written from this project's calls.
package androidx.camera.core.processing;

import unnamed.EdgeUpdateRunnable;

public final class SurfaceEdge {
    public int a; // transformation updates sent
    public int b; // invalidations
    public int g; // target rotation
    public int h; // rotation degrees
    public boolean n; // closed

    public void c() {
        n = true;
    }

    public void d() {
        b++;
    }

    public void e() {
        a++;
    }

    public void g(int rotationDegrees, int targetRotation) {
        new EdgeUpdateRunnable(this, rotationDegrees, targetRotation).run();
    }
}
