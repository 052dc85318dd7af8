// Stand-in for CameraX's CameraXExecutors, written from this project's calls; not the library's code.
package androidx.camera.core.impl.utils.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class CameraXExecutors {
    // Runs each task at once on the calling thread.
    public static Executor a() {
        return Runnable::run;
    }

    // Posts each task to the main thread.
    public static Executor d() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
