/*
 * Builds a new Camera2UseCaseConfigFactory from the given context on each call to a.
 */
package unnamed;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2UseCaseConfigFactory;
import androidx.camera.core.impl.UseCaseConfigFactory;

public final class Camera2ConfigProvider implements UseCaseConfigFactory.Provider {
	@Override
	public Camera2UseCaseConfigFactory a(Context context) {
		return new Camera2UseCaseConfigFactory(context);
	}
}
