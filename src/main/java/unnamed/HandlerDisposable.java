/*
 * Cancels a Runnable posted to the Handler held by a HandlerContext; dispose removes every pending
 * post of that callback and has no effect once it has already run.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.android.HandlerContext;

public final class HandlerDisposable implements DisposableHandle {
    
    public final HandlerContext handlerContext;
    public final Runnable callback;

    public HandlerDisposable(HandlerContext handlerContext, Runnable callback) {
        this.handlerContext = handlerContext;
        this.callback = callback;
    }

    @Override
    public final void dispose() {
        this.handlerContext.g.removeCallbacks(callback);
    }
}
