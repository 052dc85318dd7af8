// Stand-in for CameraX's CameraFilter (host part): plain state, written from this project's calls.
package androidx.camera.core;

import java.util.List;

public interface CameraFilter {
    List filter(List cameras);
}
