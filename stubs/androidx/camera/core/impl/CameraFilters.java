// Stand-in for CameraX's CameraFilters (host part): plain state, written from this project's calls.
package androidx.camera.core.impl;

public final class CameraFilters {
    // Mode of the filter that lets every camera through.
    public static final int a = 0;
}
