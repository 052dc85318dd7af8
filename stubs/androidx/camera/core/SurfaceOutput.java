// Stand-in for CameraX's SurfaceOutput (host part): plain state, written from this project's calls.
package androidx.camera.core;

import android.view.Surface;

import androidx.core.util.Consumer;

import java.io.Closeable;
import java.util.concurrent.Executor;

public class SurfaceOutput implements Closeable {
    final Surface a;
    public boolean b; // closed
    public Executor c; // kept with d when the surface is handed out
    public Consumer d; // told when the camera asks to close the output

    public SurfaceOutput(Surface a) {
        this.a = a;
    }

    public Surface getSurface(Executor executor, Consumer listener) {
        c = executor;
        d = listener;
        return a;
    }

    @Override
    public void close() {
        b = true;
    }
}
