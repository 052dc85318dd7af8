// Stand-in for CameraX's SurfaceProcessorNode (host part): plain state, written from this project's calls.
package androidx.camera.core.processing;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SurfaceProcessorNode {
    public SurfaceEdge b; // input
    public Map<OutConfig, SurfaceEdge> c; // outputs

    // Connects the input edge to one output.
    public void a(SurfaceEdge input, Map.Entry<OutConfig, SurfaceEdge> output) {
        b = input;
        if (c == null) c = new LinkedHashMap<>();
        c.put(output.getKey(), output.getValue());
    }

    public static final class OutConfig {
        final boolean a;
        final int b;

        public OutConfig(boolean mirroring, int rotationDegrees) {
            a = mirroring;
            b = rotationDegrees;
        }

        public boolean c() {
            return a;
        }

        public int d() {
            return b;
        }
    }
}
