// Stand-in for CameraX's SurfaceRequest (host part): plain state, written from this project's calls.
package androidx.camera.core;

import android.util.Size;
import android.view.Surface;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class SurfaceRequest {
    public static int m; // requests made
    public final Size b;
    public final ListenableFuture<Surface> d; // the surface given
    public CallbackToFutureAdapter.Completer<Surface> e;
    public Executor f; // kept with g once the surface is taken
    public Consumer g; // told the result when the camera is done with the surface

    public SurfaceRequest(Size b) {
        this.b = b;
        d = CallbackToFutureAdapter.getFuture(c -> {
            e = c;
            return "SurfaceRequest-Surface";
        });
        m++;
    }

    // The surface settles the request and its listener is kept; a request already settled or cancelled hands the
    // surface straight back.
    public void provideSurface(Surface surface, Executor executor, Consumer result) {
        if (e.set(surface)) {
            f = executor;
            g = result;
        } else {
            executor.execute(() -> result.accept(new Result(d.isCancelled() ? 1 : 3, surface)));
        }
    }

    public static final class Result {
        public final int a; // 0 surface used, 1 request cancelled, 3 surface already settled
        public final Surface b;

        public Result(int a, Surface b) {
            this.a = a;
            this.b = b;
        }
    }

    public static final class TransformationInfo {
        final int a;

        public TransformationInfo(int rotationDegrees) {
            a = rotationDegrees;
        }

        public int c() {
            return a;
        }
    }

    public interface TransformationInfoListener {
        void onTransformationInfoUpdate(TransformationInfo info);
    }
}
