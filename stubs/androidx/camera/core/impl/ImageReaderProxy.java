// Stand-in for CameraX's ImageReaderProxy (host part): plain state, written from this project's calls.
package androidx.camera.core.impl;

public interface ImageReaderProxy {
    interface OnImageAvailableListener {
        void onImageAvailable(ImageReaderProxy reader);
    }
}
