// Stand-in for CameraX's MetadataImageReader (host part): plain state, written from this project's calls.
package androidx.camera.core;

import androidx.camera.core.impl.ImageReaderProxy;

import java.util.concurrent.Executor;

import unnamed.TaskDispatcher;

public final class MetadataImageReader implements ImageReaderProxy {
    public final Object a = new Object();
    public int c; // images announced by the wrapped reader
    final OnImageAvailableListener d;
    final Executor e;

    public MetadataImageReader(OnImageAvailableListener d, Executor e) {
        this.d = d;
        this.e = e;
    }

    // An incoming image: the listener hears of this reader on its executor.
    public void i(ImageReaderProxy reader) {
        e.execute(new TaskDispatcher(17, this, d));
    }
}
