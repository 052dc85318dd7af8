// Stand-in for CameraX's NoMetadataImageReader (host part): plain state, written from this project's calls.
package androidx.camera.core.imagecapture;

import androidx.camera.core.impl.ImageReaderProxy;

public final class NoMetadataImageReader implements ImageReaderProxy {
}
