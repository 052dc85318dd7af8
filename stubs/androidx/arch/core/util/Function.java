// Stand-in for androidx.arch.core.util's Function, written from this project's calls; not the library's code.
package androidx.arch.core.util;

public interface Function<I, O> {
    O apply(I input);
}
