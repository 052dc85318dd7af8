/*
 * Handles the close of one image from a SafeCloseImageReaderProxy by updating the reader's shared
 * counter under its lock and then notifying the reader's listener, if any.
 */
package unnamed;

import androidx.camera.core.ForwardingImageProxy;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.imagecapture.TakePictureManager;

public final class ImageCloseListener implements ForwardingImageProxy.OnImageCloseListener {
    
    public final SafeCloseImageReaderProxy imageReader;

    public ImageCloseListener(SafeCloseImageReaderProxy imageReader) {
        this.imageReader = imageReader;
    }

    @Override
    public final void a(ForwardingImageProxy image) {
        TakePictureManager closeRequestListener;
        synchronized (imageReader.a) {
            imageReader.b--;
            // Example: with b at 1 and c true, this close drops b to 0 and closes the reader; with
            // c false the reader stays open.
            if (imageReader.c && imageReader.b == 0) {
                imageReader.close();
            }
            closeRequestListener = imageReader.f;
        }
        // f is read under the lock but called after it is released, so the listener runs without
        // holding the reader's lock.
        if (closeRequestListener != null) {
            closeRequestListener.a(image);
        }
    }
}
