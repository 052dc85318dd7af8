// Stand-in for CameraX's OpenGlRenderer (host part): plain state, written from this project's calls.
package androidx.camera.core.processing;

import android.view.Surface;

import androidx.camera.core.DynamicRange;

import java.util.HashMap;
import java.util.Map;

public final class OpenGlRenderer {
    public static final Object t = new Object(); // no output surface made yet
    static int k; // texture names given
    public final Map<Surface, Object> b = new HashMap<>(); // output surfaces
    public int i; // input texture name
    Thread f; // GL thread, while initialised

    // Initialises on the calling thread, which becomes the GL thread.
    public void l(DynamicRange dynamicRange) {
        d(false);
        f = Thread.currentThread();
        i = ++k;
    }

    public void d(boolean initialised) {
        if ((f != null) != initialised) throw new IllegalStateException("OpenGlRenderer " + (initialised ? "not initialised" : "already initialised"));
    }

    public void c() {
        if (Thread.currentThread() != f) throw new IllegalStateException("Not on the GL thread");
    }

    // Drops the output surface, or with unregister false only its drawing target.
    public void q(Surface surface, boolean unregister) {
        if (unregister) b.remove(surface);
        else b.put(surface, t);
    }
}
