/*
 * Turns a wait for a session update into a future: attachCompleter passes the completer to the
 * camera control with the update id and returns a tag that names the future.
 */
package unnamed;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * The future completes once the camera control has applied session update number sessionUpdateId.
 */
public final class CameraControlResolver implements CallbackToFutureAdapter.Resolver {
    public final Camera2CameraControlImpl camera;
    public final long sessionUpdateId;

    public CameraControlResolver(final Camera2CameraControlImpl camera, final long sessionUpdateId) {
        this.camera = camera;
        this.sessionUpdateId = sessionUpdateId;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        camera.waitForUpdate(sessionUpdateId, completer);
        // With sessionUpdateId 5 the tag reads waitForSessionUpdateId:5.
        return "waitForSessionUpdateId:" + sessionUpdateId;
    }
}
