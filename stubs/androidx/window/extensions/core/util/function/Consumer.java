// Stand-in for androidx.window.extensions' Consumer, written from this project's calls; not the library's code.
package androidx.window.extensions.core.util.function;

public interface Consumer<T> {
    void accept(T t);
}
