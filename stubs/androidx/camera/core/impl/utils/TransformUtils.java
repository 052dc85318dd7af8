// Stand-in for CameraX's TransformUtils, written from this project's calls; not the library's code.
package androidx.camera.core.impl.utils;

import android.graphics.RectF;

public final class TransformUtils {
    // The normalized rectangle (-1, -1) to (1, 1).
    public static final RectF a = new RectF(-1, -1, 1, 1);
}
