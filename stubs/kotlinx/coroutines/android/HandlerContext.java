// Stand-in for kotlinx.coroutines' HandlerContext, written from this project's calls; not the library's code.
package kotlinx.coroutines.android;

import android.os.Handler;
import kotlinx.coroutines.MainCoroutineDispatcher;

public class HandlerContext extends MainCoroutineDispatcher {
    public final Handler g;

    public HandlerContext(Handler g) {
        this.g = g;
    }
}
