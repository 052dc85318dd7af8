// Stand-in for androidx.concurrent's CallbackToFutureAdapter, written from this project's calls; not the library's code.
package androidx.concurrent.futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class CallbackToFutureAdapter {
    public interface Resolver<T> {
        // The returned object only labels the future.
        Object attachCompleter(Completer<T> completer) throws Exception;
    }

    // A future that the resolver's completer settles; a resolver that throws fails it.
    public static <T> ListenableFuture<T> getFuture(Resolver<T> resolver) {
        Completer<T> completer = new Completer<>();
        try {
            resolver.attachCompleter(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return completer.future;
    }

    public static final class Completer<T> {
        public final SettableFuture<T> future = SettableFuture.create();

        public boolean set(T value) {
            return future.set(value);
        }

        public boolean setException(Throwable t) {
            return future.setException(t);
        }
    }
}
