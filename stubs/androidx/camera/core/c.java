// Stand-in for CameraX's init task `c` (host part): plain state, written from this project's calls.
package androidx.camera.core;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class c implements Runnable {
    final CameraX a;
    final Context b;
    final CallbackToFutureAdapter.Completer<?> d;

    public c(CameraX a, Context b, Executor executor, CallbackToFutureAdapter.Completer<?> d, long startTime) {
        this.a = a;
        this.b = b;
        this.d = d;
    }

    // No device to open on the host: initialising keeps the context and completes.
    @Override
    public void run() {
        a.b = b;
        d.set(null);
    }
}
