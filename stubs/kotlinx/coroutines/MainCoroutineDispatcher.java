// Stand-in for kotlinx.coroutines' MainCoroutineDispatcher, written from this project's calls; not the library's code.
package kotlinx.coroutines;

public abstract class MainCoroutineDispatcher {
}
