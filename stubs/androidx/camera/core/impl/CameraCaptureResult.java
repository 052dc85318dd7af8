// Stand-in for CameraX's CameraCaptureResult (host part): plain state, written from this project's calls.
package androidx.camera.core.impl;

public interface CameraCaptureResult {
}
