/*
 * Implements a CallbackToFutureAdapter resolver for a DefaultSurfaceProcessor and a dynamic range.
 * attachCompleter passes the processor's method b a PdfRasterTask holding the completer, plus a
 * TaskRunner of kind 1, whose run does nothing. The returned string is the tag that labels the
 * future in its toString.
 */
package unnamed;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.ShaderProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class GlRendererInitResolver implements CallbackToFutureAdapter.Resolver {
	public final DynamicRange dynamicRange;
	public final DefaultSurfaceProcessor processor;
	public final ShaderProvider shaderProvider;

	public GlRendererInitResolver(DefaultSurfaceProcessor defaultSurfaceProcessor, DynamicRange dynamicRange) {
		this.processor = defaultSurfaceProcessor;
		this.dynamicRange = dynamicRange;
		this.shaderProvider = ShaderProvider.a;
	}

	@Override
	public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
		processor.b(new PdfRasterTask(processor, dynamicRange, completer), new TaskRunner(1));
		return "Init GlRenderer";
	}
}
