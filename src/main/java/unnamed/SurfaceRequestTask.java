/*
 * Ends a SurfaceRequest in one of two ways: kind 0 fails request.e with a
 * SurfaceUnavailableException, and any other kind cancels request.d with interruption allowed.
 */
package unnamed;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.DeferrableSurface;

public final class SurfaceRequestTask implements Runnable {
	public final SurfaceRequest request;
	public final int kind;

	public SurfaceRequestTask(SurfaceRequest surfaceRequest, int kind) {
		this.kind = kind;
		this.request = surfaceRequest;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 0:
				request.e.setException(new DeferrableSurface.SurfaceUnavailableException("Surface request will not complete."));
				return;
			default:
				request.d.cancel(true);
		}
	}
}
