// Stand-in for CameraX's SettableImageProxy (host part): plain state, written from this project's calls.
package androidx.camera.core;

public final class SettableImageProxy extends ForwardingImageProxy {
    public final int j; // width
    public final int k; // height

    public SettableImageProxy(OnImageCloseListener a, int j, int k) {
        super(a);
        this.j = j;
        this.k = k;
    }
}
