// Stand-in for CameraX's Futures, written from this project's calls; not the library's code.
package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class Futures {
    // Hands the future's outcome to the completer on the executor; with propagateCancel, cancelling the
    // completer's future cancels the input future.
    public static <V> void i(boolean propagateCancel, ListenableFuture<? extends V> future, CallbackToFutureAdapter.Completer<V> completer, Executor executor) {
        future.addListener(() -> {
            try {
                completer.set(future.get());
            } catch (ExecutionException e) {
                completer.setException(e.getCause());
            } catch (Exception e) {
                completer.future.cancel(false);
            }
        }, executor);
        if (propagateCancel) {
            completer.future.addListener(() -> {
                if (completer.future.isCancelled()) future.cancel(true);
            }, MoreExecutors.directExecutor());
        }
    }
}
