// Stand-in for CameraX's UseCase (host part): plain state, written from this project's calls.
package androidx.camera.core;

import androidx.camera.core.impl.SessionConfig;

public class UseCase {
    public String a; // id of the bound camera
    public SessionConfig b; // attached session config
    public int c; // resets notified

    public boolean j(String cameraId) {
        return cameraId.equals(a);
    }

    public void B(SessionConfig config) {
        b = config;
    }

    public void o() {
        c++;
    }
}
