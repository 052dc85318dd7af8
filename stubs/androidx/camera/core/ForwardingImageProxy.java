// Stand-in for CameraX's ForwardingImageProxy (host part): plain state, written from this project's calls.
package androidx.camera.core;

public class ForwardingImageProxy implements AutoCloseable {
    final OnImageCloseListener a;
    public boolean b; // closed

    public ForwardingImageProxy(OnImageCloseListener a) {
        this.a = a;
    }

    // Closes once; the listener, if any, is told then.
    @Override
    public void close() {
        if (b) return;
        b = true;
        if (a != null) a.a(this);
    }

    public interface OnImageCloseListener {
        void a(ForwardingImageProxy image);
    }
}
