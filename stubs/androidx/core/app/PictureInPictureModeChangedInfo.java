// Stand-in for androidx.core.app's PictureInPictureModeChangedInfo (host part): plain state, written from this project's calls.
package androidx.core.app;

public final class PictureInPictureModeChangedInfo {
    public final boolean a; // in the mode

    public PictureInPictureModeChangedInfo(boolean a) { this.a = a; }
}
