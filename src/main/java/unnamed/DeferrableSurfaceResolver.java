/*
 * Attaches a future's completer to a deferrable surface, storing it in one of two slots chosen by
 * kind, and returns a label that names the future.
 */
package unnamed;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class DeferrableSurfaceResolver
implements CallbackToFutureAdapter.Resolver {
    // 0: termination completer, otherwise: close completer
    public final int kind;
    public final DeferrableSurface surface;

    public DeferrableSurfaceResolver(DeferrableSurface deferrableSurface, int kind) {
        this.kind = kind;
        this.surface = deferrableSurface;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            default: {
                DeferrableSurface deferrableSurface = this.surface;
                synchronized (deferrableSurface.a) {
                    deferrableSurface.f = completer;
                }
                return "DeferrableSurface-close(" + deferrableSurface + ")";
            }
            case 0: 
        }
        DeferrableSurface deferrableSurface = this.surface;
        synchronized (deferrableSurface.a) {
            deferrableSurface.d = completer;
        }
        return "DeferrableSurface-termination(" + deferrableSurface + ")";
    }
}
