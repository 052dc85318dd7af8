// Stand-in for CameraX's SurfaceCombination (host part): plain state, written from this project's calls.
package androidx.camera.core.impl;

import java.util.ArrayList;
import java.util.List;

public class SurfaceCombination {
    public final List<SurfaceConfig> b = new ArrayList<>();

    public boolean a(SurfaceConfig config) {
        return b.add(config);
    }
}
