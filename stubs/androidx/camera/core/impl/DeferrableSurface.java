// Stand-in for CameraX's DeferrableSurface (host part): plain state, written from this project's calls.
package androidx.camera.core.impl;

import android.util.Log;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.DeferrableSurfaceResolver;
import unnamed.TaskDispatcher;

public class DeferrableSurface {
    public static final AtomicInteger m = new AtomicInteger(); // surfaces created
    public static final AtomicInteger n = new AtomicInteger(); // surfaces not yet terminated
    public final Object a = new Object();
    public int b; // use count
    public boolean c; // closed
    public CallbackToFutureAdapter.Completer<Void> d; // termination
    public final ListenableFuture<Void> e;
    public CallbackToFutureAdapter.Completer<Void> f; // close

    public DeferrableSurface() {
        e = CallbackToFutureAdapter.getFuture(new DeferrableSurfaceResolver(this, 0));
        CallbackToFutureAdapter.getFuture(new DeferrableSurfaceResolver(this, 1));
        m.incrementAndGet();
        n.incrementAndGet();
        e.addListener(new TaskDispatcher(11, this, Log.getStackTraceString(new Exception())), MoreExecutors.directExecutor());
    }

    // Close: terminates now if unused.
    public void a() {
        synchronized (a) {
            if (c) return;
            c = true;
            f.set(null);
            if (b == 0) d.set(null);
        }
    }

    // Drops one use; terminates when closed and unused.
    public void b() {
        synchronized (a) {
            // Dropping a use when the count is already zero drives it below zero in this stub,
            // whereas CameraX's DeferrableSurface throws IllegalStateException there.
            if (--b == 0 && c) d.set(null);
        }
    }

    public void e(String message, int used, int total) {
        Log.d("DeferrableSurface", message + "[total_surfaces=" + total + ", used_surfaces=" + used + "](" + this + ")");
    }

    public static final class SurfaceUnavailableException extends Exception {
        public SurfaceUnavailableException(String message) {
            super(message);
        }
    }
}
