// Stand-in for CameraX's SafeCloseImageReaderProxy (host part): plain state, written from this project's calls.
package androidx.camera.core;

import androidx.camera.core.imagecapture.TakePictureManager;
import androidx.camera.core.impl.ImageReaderProxy;

public final class SafeCloseImageReaderProxy implements ImageReaderProxy {
    public final Object a = new Object();
    public int b; // images out and not yet closed
    public boolean c; // closing requested
    public int e; // times the reader was closed
    public TakePictureManager f;

    public void close() {
        e++;
    }

    // Asks to close: now if no image is out, else when the last one closes.
    public void a() {
        synchronized (a) {
            if (c) return;
            c = true;
            if (b == 0) close();
        }
    }
}
