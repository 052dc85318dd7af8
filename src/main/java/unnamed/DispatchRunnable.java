/*
 * Bundles an owner and two arguments with a kind, and makes one call when run. Kind 0 runs one of
 * two Runnables, picked by the DefaultSurfaceProcessor flag j. Kind 1 hands a TaskDispatcher to
 * the owner Executor. Kind 2 passes a stream and metadata to ExternalParser.c. Any other kind
 * gives a surface edge and a map entry to the SurfaceProcessorNode. Arguments are cast only inside
 * run, so a type mismatch shows up there and not at construction.
 */
package unnamed;

import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.InputStream;
import java.util.Map;
import java.util.concurrent.Executor;

import org.apache.tika.metadata.Metadata;
import org.apache.tika.parser.external.ExternalParser;

public final class DispatchRunnable implements Runnable {
	public final int kind;
	public final Object owner;
	public final Object primary;
	public final Object secondary;

	public DispatchRunnable(Object owner, Object primary, Object secondary, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.primary = primary;
		this.secondary = secondary;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0:
				final DefaultSurfaceProcessor defaultSurfaceProcessor = (DefaultSurfaceProcessor) this.owner;
				final Runnable runnable = (Runnable) this.primary;
				Runnable fallbackRunnable = (Runnable) this.secondary;
				// The flag is read when the task runs, not when it is built, so the processor's
				// state at that moment decides which runnable fires.
				if (defaultSurfaceProcessor.j) {
					runnable.run();
					return;
				} else {
					fallbackRunnable.run();
					return;
				}
			case 1:
				((Executor) this.owner).execute(new TaskDispatcher(12, (ListenableFuture) this.primary, (CallbackToFutureAdapter.Completer) this.secondary));
				return;
			case 2:
				ExternalParser.c((ExternalParser) this.owner, (InputStream) this.primary, (Metadata) this.secondary);
				return;
			default:
				((SurfaceProcessorNode) this.owner).a((SurfaceEdge) this.primary, (Map.Entry) this.secondary);
		}
	}
}
