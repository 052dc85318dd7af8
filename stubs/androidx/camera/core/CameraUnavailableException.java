// Stand-in for CameraX's CameraUnavailableException (host part): plain state, written from this project's calls.
package androidx.camera.core;

public class CameraUnavailableException extends Exception {
    public CameraUnavailableException(String message) {
        super(message);
    }
}
