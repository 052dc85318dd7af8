// Stand-in for CameraX's SessionConfig (host part): plain state, written from this project's calls.
package androidx.camera.core.impl;

public class SessionConfig {
    public final String a; // camera id
    public final Object b; // use case config
    public final StreamSpec c;

    public SessionConfig(String a, Object b, StreamSpec c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public interface ErrorListener {
        void a();
    }

    public static class Builder {
        final String a;
        final Object b;
        final StreamSpec c;

        public Builder(String a, Object b, StreamSpec c) {
            this.a = a;
            this.b = b;
            this.c = c;
        }

        // Builds the session config for the kept camera, config and stream spec.
        public SessionConfig k() {
            return new SessionConfig(a, b, c);
        }
    }
}
