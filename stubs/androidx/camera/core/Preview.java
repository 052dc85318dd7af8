// Stand-in for CameraX's Preview (host part): plain state, written from this project's calls.
package androidx.camera.core;

import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;

public final class Preview extends UseCase {
    public static final Defaults t = new Defaults();

    public SessionConfig.Builder D(String cameraId, PreviewConfig config, StreamSpec streamSpec) {
        return new SessionConfig.Builder(cameraId, config, streamSpec);
    }

    public static final class Defaults {
    }

    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }
}
