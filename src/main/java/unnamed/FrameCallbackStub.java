/*
 * Frame callback whose only work is reading three static coroutine dispatcher fields, which makes
 * sure their classes are initialized; doFrame then throws NullPointerException through throw null,
 * so it never returns normally.
 */
package unnamed;

import android.view.Choreographer;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class FrameCallbackStub implements Choreographer.FrameCallback {
    
    @Override
    public final void doFrame(long frameTimeNanos) {
        int ignored = HandlerDispatcherKt.a;
        DefaultScheduler ignoredScheduler = Dispatchers.a;
        MainCoroutineDispatcher ignoredDispatcher = MainDispatcherLoader.a;
        throw null;
    }
}
