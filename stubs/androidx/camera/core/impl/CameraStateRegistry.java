// Stand-in for CameraX's CameraStateRegistry (host part): plain state, written from this project's calls.
package androidx.camera.core.impl;

public class CameraStateRegistry {
    public interface OnOpenAvailableListener {
        void a();
    }

    public interface OnConfigureAvailableListener {
        void a();
    }
}
