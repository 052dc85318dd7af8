// Stand-in for CameraX's ImageAnalysis (host part): plain state, written from this project's calls.
package androidx.camera.core;

public final class ImageAnalysis {
    public static final Object s = new Object(); // defaults

    public interface Analyzer {
        void a(SettableImageProxy image);
    }
}
