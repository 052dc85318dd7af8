/*
 * Frees a processor's input texture and surface once the SurfaceRequest result arrives, whatever
 * that result is. It then decrements the processor's field i and calls processor.a.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.core.util.Consumer;

public final class SurfaceReleaseConsumer implements Consumer {
	public final DefaultSurfaceProcessor processor;
	public final Surface surface;
	public final SurfaceTexture texture;

	public SurfaceReleaseConsumer(DefaultSurfaceProcessor defaultSurfaceProcessor, SurfaceTexture surfaceTexture, Surface surface) {
		this.processor = defaultSurfaceProcessor;
		this.texture = surfaceTexture;
		this.surface = surface;
	}

	@Override
	public final void accept(Object value) {
		SurfaceRequest.Result result = (SurfaceRequest.Result) value;
		// The listener is cleared before release, so no more frame callbacks reach a texture that
		// is being freed.
		texture.setOnFrameAvailableListener(null);
		texture.release();
		surface.release();
		processor.i--;
		processor.a();
	}
}
