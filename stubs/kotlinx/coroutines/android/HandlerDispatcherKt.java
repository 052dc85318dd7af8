// Stand-in for kotlinx.coroutines' HandlerDispatcherKt, written from this project's calls; not the library's code.
package kotlinx.coroutines.android;

public final class HandlerDispatcherKt {
    public static int a;
}
