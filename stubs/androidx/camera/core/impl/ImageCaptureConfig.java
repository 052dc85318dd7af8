// Stand-in for CameraX's ImageCaptureConfig (host part): plain state, written from this project's calls.
package androidx.camera.core.impl;

public class ImageCaptureConfig {
}
