// Stand-in for CameraX's ProcessCameraProvider (host part): plain state, written from this project's calls.
package androidx.camera.lifecycle;

import androidx.camera.core.CameraX;

public class ProcessCameraProvider {
    public static final ProcessCameraProvider f = new ProcessCameraProvider();
    public CameraX e;
}
