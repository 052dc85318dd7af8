// Stand-in for androidx.activity.result.contract's ActivityResultContract (host part): plain state, written from this project's calls.
package androidx.activity.result.contract;

public abstract class ActivityResultContract<I, O> {
    public static final class SynchronousResult<T> {
        public final T a;

        public SynchronousResult(T a) { this.a = a; }
    }
}
