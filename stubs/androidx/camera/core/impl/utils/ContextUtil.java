// Stand-in for CameraX's ContextUtil, written from this project's calls; not the library's code.
package androidx.camera.core.impl.utils;

import android.content.Context;

public final class ContextUtil {
    // The application context behind the given context.
    public static Context a(Context context) {
        return context.getApplicationContext();
    }
}
