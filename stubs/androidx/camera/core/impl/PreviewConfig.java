// Stand-in for CameraX's PreviewConfig (host part): plain state, written from this project's calls.
package androidx.camera.core.impl;

public class PreviewConfig {
}
