// Stand-in for CameraX's DefaultSurfaceProcessor (host part): plain state, written from this project's calls.
package androidx.camera.core.processing;

import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.view.Surface;

import androidx.camera.core.SurfaceOutput;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import unnamed.DispatchRunnable;

public final class DefaultSurfaceProcessor implements SurfaceTexture.OnFrameAvailableListener {
    public final OpenGlRenderer a = new OpenGlRenderer();
    public final Executor c; // GL thread
    public final Handler d; // GL thread
    public int e; // frames received
    public final Map<SurfaceOutput, Surface> h = new LinkedHashMap<>();
    public int i; // input surfaces in use
    public boolean j; // release requested

    public DefaultSurfaceProcessor(Executor c, Handler d) {
        this.c = c;
        this.d = d;
    }

    // Releases outputs and renderer once release is requested and no input surface is left.
    public void a() {
        if (!j || i != 0) return;
        for (SurfaceOutput output : h.keySet()) output.close();
        h.clear();
        a.b.clear();
        a.f = null;
    }

    // Runs task on the GL thread, or fallback once release is requested.
    public void b(Runnable task, Runnable fallback) {
        c.execute(new DispatchRunnable(this, fallback, task, 0));
    }

    @Override
    public void onFrameAvailable(SurfaceTexture texture) {
        if (!j) e++;
    }
}
