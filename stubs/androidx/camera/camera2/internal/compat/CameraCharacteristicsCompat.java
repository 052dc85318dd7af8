// Stand-in for CameraX's CameraCharacteristicsCompat (host part): plain state, written from this project's calls.
package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCharacteristics;

public class CameraCharacteristicsCompat {
    public final CameraCharacteristics b;

    public CameraCharacteristicsCompat(CameraCharacteristics b) {
        this.b = b;
    }

    public <T> T a(CameraCharacteristics.Key<T> key) {
        return b.get(key);
    }
}
