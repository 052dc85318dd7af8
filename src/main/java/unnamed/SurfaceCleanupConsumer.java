/*
 * Performs one of two cleanups when a value arrives and ignores the value itself. Kind 0 releases
 * a Surface and then its SurfaceTexture. Any other kind closes a SurfaceOutput and removes it from
 * processor.h. If that removal returns a Surface, it then calls d(true), c() and q(surface, true)
 * on processor.a. An IOException from close is rethrown unwrapped.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.OpenGlRenderer;
import androidx.core.util.Consumer;

import java.io.Closeable;
import java.io.IOException;

public final class SurfaceCleanupConsumer implements Consumer {
	public final int kind;
	public final Object owner;
	public final Object resource;

	public SurfaceCleanupConsumer(int kind, Object owner, Object resource) {
		this.kind = kind;
		this.owner = owner;
		this.resource = resource;
	}

	@Override
	public final void accept(Object value) {
		switch (this.kind) {
			case 0:
				Surface owner = (Surface) this.owner;
				SurfaceTexture texture = (SurfaceTexture) this.resource;
				owner.release();
				texture.release();
				break;
			default:
				DefaultSurfaceProcessor processor = (DefaultSurfaceProcessor) this.owner;
				Closeable closeable = (SurfaceOutput) this.resource;
				try {
					// Closing comes first, so the output is closed even when nothing was stored
					// under it.
					closeable.close();
				} catch (IOException e) {
					// Writing throw before the call tells the compiler this branch ends;
					// sneakyThrow itself never returns.
					throw sneakyThrow(e);
				}
				Surface surface = (Surface) processor.h.remove(closeable);
				// A null result means nothing was stored under this output, so the renderer is not
				// touched.
				if (surface != null) {
					OpenGlRenderer openGlRenderer = processor.a;
					openGlRenderer.d(true);
					openGlRenderer.c();
					openGlRenderer.q(surface, true);
					break;
				}
				break;
		}
	}

	// Rethrows a checked exception without wrapping it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
