// Stand-in for CameraX's TakePictureManager (host part): plain state, written from this project's calls.
package androidx.camera.core.imagecapture;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import java.util.ArrayDeque;
import java.util.Deque;

public final class TakePictureManager implements ForwardingImageProxy.OnImageCloseListener {
    public final Deque<Runnable> b = new ArrayDeque<>(); // pending capture requests
    public boolean f; // paused

    // Issues the next pending request unless paused.
    public void c() {
        Runnable next;
        if (!f && (next = b.poll()) != null) next.run();
    }

    public void d() {
        f = true;
    }

    // A closed image frees a slot: the next request is issued on the main thread.
    @Override
    public void a(ForwardingImageProxy image) {
        CameraXExecutors.d().execute(this::c);
    }
}
