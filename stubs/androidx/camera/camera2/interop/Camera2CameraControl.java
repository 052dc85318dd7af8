// Stand-in for CameraX's Camera2CameraControl (host part): plain state, written from this project's calls.
package androidx.camera.camera2.interop;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class Camera2CameraControl {
    public final Camera2CameraControlImpl c;
    public final Executor d;
    public final Map<CaptureRequest.Key<?>, Object> a = new HashMap<>(); // options in the capture requests
    public final Map<CaptureRequest.Key<?>, Object> b = new HashMap<>(); // options to add next

    public Camera2CameraControl(Camera2CameraControlImpl c, Executor d) {
        this.c = c;
        this.d = d;
    }

    // Sends the current options as a session update; the completer is set once c has applied it.
    public void e(CallbackToFutureAdapter.Completer<?> completer) {
        c.waitForUpdate(c.r(), completer);
    }
}
