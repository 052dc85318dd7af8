// Stand-in for CameraX's ProcessCameraProvider (host part): plain state, written from this project's calls.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.CameraX;

public class ProcessCameraProvider {
    public static final ProcessCameraProvider f = new ProcessCameraProvider();
    public CameraX e;
    public Context d; // the application context, set with the CameraX instance
}
