// Stand-in for CameraX's Camera2DeviceSurfaceManager (host part): plain state, written from this project's calls.
package androidx.camera.camera2.internal;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;

import java.util.List;
import java.util.Set;

public class Camera2DeviceSurfaceManager implements CameraDeviceSurfaceManager {
    public final Context a;
    public final CameraManager b;
    public final Set c; // camera ids

    // Every camera id must be one the camera manager knows.
    public Camera2DeviceSurfaceManager(Context context, Object cameraManager, Set cameraIds) throws CameraUnavailableException {
        a = context;
        b = (CameraManager) cameraManager;
        c = cameraIds;
        try {
            if (!List.of(b.getCameraIdList()).containsAll(cameraIds)) throw new CameraUnavailableException("Unknown camera in " + cameraIds);
        } catch (CameraAccessException e) {
            throw new CameraUnavailableException(e.toString());
        }
    }
}
