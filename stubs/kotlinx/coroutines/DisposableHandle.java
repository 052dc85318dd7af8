// Stand-in for kotlinx.coroutines' DisposableHandle, written from this project's calls; not the library's code.
package kotlinx.coroutines;

public interface DisposableHandle {
    void dispose();
}
