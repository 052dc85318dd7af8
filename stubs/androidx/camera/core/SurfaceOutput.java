// Stand-in for CameraX's SurfaceOutput (host part): plain state, written from this project's calls.
package androidx.camera.core;

import android.view.Surface;

import androidx.core.util.Consumer;

import java.io.Closeable;
import java.util.concurrent.Executor;

public class SurfaceOutput implements Closeable {
    final Surface a;
    public boolean b; // closed

    public SurfaceOutput(Surface a) {
        this.a = a;
    }

    // No camera on the host ever asks to close the output, so the listener is not kept.
    public Surface getSurface(Executor executor, Consumer listener) {
        return a;
    }

    @Override
    public void close() {
        b = true;
    }
}
