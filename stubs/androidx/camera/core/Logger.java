// Stand-in for CameraX's Logger (host part): plain state, written from this project's calls.
package androidx.camera.core;

import android.util.Log;

public final class Logger {
    public static void b(String tag, String message) {
        Log.e(tag, message);
    }
}
