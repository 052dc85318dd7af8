// Stand-in for CameraX's UseCaseConfigFactory (host part): plain state, written from this project's calls.
package androidx.camera.core.impl;

import android.content.Context;

public interface UseCaseConfigFactory {
    interface Provider {
        UseCaseConfigFactory a(Context context);
    }
}
