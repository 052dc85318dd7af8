// Stand-in for CameraX's Threads, written from this project's calls; not the library's code.
package androidx.camera.core.impl.utils;

import android.os.Looper;

public final class Threads {
    // Fails unless called on the main thread.
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException("Not in application's main thread");
    }
}
