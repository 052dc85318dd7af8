// Stand-in for androidx.core.app's MultiWindowModeChangedInfo (host part): plain state, written from this project's calls.
package androidx.core.app;

public final class MultiWindowModeChangedInfo {
    public final boolean a; // in the mode

    public MultiWindowModeChangedInfo(boolean a) { this.a = a; }
}
