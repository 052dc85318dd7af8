// Stand-in for CameraX's ImageCapture (host part): plain state, written from this project's calls.
package androidx.camera.core;

import androidx.camera.core.imagecapture.TakePictureManager;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;

public final class ImageCapture extends UseCase {
    public static final Defaults v = new Defaults();
    public SessionConfig.Builder r; // pipeline
    public TakePictureManager t = new TakePictureManager();

    // Drops the pipeline; without keep, the pending requests go too.
    public void C(boolean keep) {
        r = null;
        if (!keep) t.b.clear();
    }

    public SessionConfig.Builder D(String cameraId, ImageCaptureConfig config, StreamSpec streamSpec) {
        return new SessionConfig.Builder(cameraId, config, streamSpec);
    }

    public static final class Defaults {
    }
}
