// Stand-in for CameraX's Camera2UseCaseConfigFactory (host part): plain state, written from this project's calls.
package androidx.camera.camera2.internal;

import android.content.Context;

import androidx.camera.core.impl.UseCaseConfigFactory;

public class Camera2UseCaseConfigFactory implements UseCaseConfigFactory {
    public final Context a;

    public Camera2UseCaseConfigFactory(Context context) {
        a = context;
    }
}
