/*
 * Builds a new Camera2DeviceSurfaceManager from the given context, camera manager object and set
 * on each call.
 */
package unnamed;

import android.content.Context;

import androidx.camera.camera2.internal.Camera2DeviceSurfaceManager;
import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;

import java.util.Set;

public final class CameraSurfaceManagerProvider implements CameraDeviceSurfaceManager.Provider {
	@Override
	public Camera2DeviceSurfaceManager a(Context context, Object camera2CameraManagerImpl, Set set) throws InitializationException {
		try {
			return new Camera2DeviceSurfaceManager(context, camera2CameraManagerImpl, set);
		} catch (CameraUnavailableException e) {
			throw new InitializationException(e);
		}
	}
}
