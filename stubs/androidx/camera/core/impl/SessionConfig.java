// Stand-in for CameraX's SessionConfig (host part): plain state, written from this project's calls.
package androidx.camera.core.impl;

public class SessionConfig {
    public interface ErrorListener {
        void a();
    }

    public static class Builder {
        // Builds the session config.
        public SessionConfig k() {
            return new SessionConfig();
        }
    }
}
