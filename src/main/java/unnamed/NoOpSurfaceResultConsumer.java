/*
 * Accepts a SurfaceRequest.Result and does nothing with it beyond the cast, which throws for a
 * non-null value of another type.
 */
package unnamed;

import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;

public final class NoOpSurfaceResultConsumer implements Consumer {
	@Override
	public void accept(Object value) {
		SurfaceRequest.Result result = (SurfaceRequest.Result) value;
	}
}
