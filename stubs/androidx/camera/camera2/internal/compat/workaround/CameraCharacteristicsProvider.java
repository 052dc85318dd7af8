// Stand-in for CameraX's CameraCharacteristicsProvider (host part): plain state, written from this project's calls.
package androidx.camera.camera2.internal.compat.workaround;

public interface CameraCharacteristicsProvider {
    Object get();
}
