// Stand-in for CameraX's InitializationException (host part): plain state, written from this project's calls.
package androidx.camera.core;

public class InitializationException extends Exception {
    public InitializationException(Throwable cause) {
        super(cause);
    }
}
