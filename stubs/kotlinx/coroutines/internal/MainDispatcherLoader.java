// Stand-in for kotlinx.coroutines' MainDispatcherLoader, written from this project's calls; not the library's code.
package kotlinx.coroutines.internal;

import android.os.Handler;
import android.os.Looper;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.HandlerContext;

public final class MainDispatcherLoader {
    // the main dispatcher: the main looper's handler
    public static final MainCoroutineDispatcher a = new HandlerContext(new Handler(Looper.getMainLooper()));
}
