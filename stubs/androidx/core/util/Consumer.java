// Stand-in for androidx.core.util's Consumer, written from this project's calls; not the library's code.
package androidx.core.util;

public interface Consumer<T> {
    void accept(T t);
}
