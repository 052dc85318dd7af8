// Stand-in for CameraX's CameraCaptureCallback (host part): plain state, written from this project's calls.
package androidx.camera.core.impl;

public class CameraCaptureCallback {
    public int cancelled;
    public CameraCaptureResult completed;
    public CameraCaptureFailure failed;

    // Capture cancelled.
    public void a() {
        cancelled++;
    }

    // Capture completed.
    public void b(CameraCaptureResult result) {
        completed = result;
    }

    // Capture failed.
    public void c(CameraCaptureFailure failure) {
        failed = failure;
    }
}
