// Stand-in for androidx.activity's ImmLeaksCleaner (host part): plain state, written from this project's calls.
package androidx.activity;

import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.ValueFactory;

public final class ImmLeaksCleaner {
    public static final Lazy e = LazyKt.lazy(new ValueFactory(2));

    public abstract static class Cleaner {}

    public static final class ValidCleaner extends Cleaner {}

    public static final class FailedInitialization extends Cleaner {
        public static final FailedInitialization a = new FailedInitialization();
    }
}
