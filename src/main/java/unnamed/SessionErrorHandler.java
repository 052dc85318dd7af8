/*
 * Handles a session error for a CameraX use case by rebuilding its session only when j(cameraId)
 * holds. Kind 0 treats useCase as an ImageCapture and any other kind as a Preview, with config
 * cast to the matching config type. Both paths call D(cameraId, config, streamSpec), pass its k()
 * result to B and then call o().
 */
package unnamed;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.camera.core.imagecapture.TakePictureManager;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.utils.Threads;

import java.util.Objects;

public final class SessionErrorHandler implements SessionConfig.ErrorListener {

    public final int kind;
    public final UseCase useCase;
    public final String cameraId;
    public final Object config;
    public final StreamSpec streamSpec;
    public SessionErrorHandler(final UseCase useCase, final String cameraId, final Object config, final StreamSpec streamSpec, final int kind) {
        this.kind = kind;
        this.useCase = useCase;
        this.cameraId = cameraId;
        this.config = config;
        this.streamSpec = streamSpec;
    }
    @Override
    public final void a() {
        switch (kind) {
            case 0 -> {
                ImageCapture imageCapture = (ImageCapture) useCase;
                ImageCaptureConfig imageCaptureConfig = (ImageCaptureConfig) config;
                // When j(cameraId) is false, only C(false) runs and no session is rebuilt.
                if (imageCapture.j(cameraId)) {
                    // Order in this branch: t.d() runs first, then C(true), and the rebuilt result
                    // is stored in r before B reads r.k(). The TakePictureManager is touched last.
                    imageCapture.t.d();
                    imageCapture.C(true);
                    imageCapture.r = imageCapture.D(cameraId, imageCaptureConfig, streamSpec);
                    imageCapture.B(imageCapture.r.k());
                    imageCapture.o();
                    // The manager is read from t again after the rebuild. requireNonNull makes a
                    // missing one fail here with NullPointerException before Threads.a(), the
                    // reset of f and c() run.
                    final TakePictureManager takePictureManager = imageCapture.t;
                    Objects.requireNonNull(takePictureManager);
                    Threads.a();
                    takePictureManager.f = false;
                    takePictureManager.c();
                } else {
                    imageCapture.C(false);
                }
            }
            default -> {
                Preview preview = (Preview) useCase;
                PreviewConfig previewConfig = (PreviewConfig) config;
                // Preview keeps no result field, so the rebuilt value is used once for B. On a
                // mismatch nothing runs, unlike the ImageCapture path, which still calls C(false).
                if (preview.j(cameraId)) {
                    preview.B(preview.D(cameraId, previewConfig, streamSpec).k());
                    preview.o();
                }
            }
        }
    }
}
