// Stand-in for CameraX's CameraDeviceSurfaceManager (host part): plain state, written from this project's calls.
package androidx.camera.core.impl;

import android.content.Context;

import androidx.camera.core.InitializationException;

import java.util.Set;

public interface CameraDeviceSurfaceManager {
    interface Provider {
        CameraDeviceSurfaceManager a(Context context, Object cameraManager, Set cameraIds) throws InitializationException;
    }
}
