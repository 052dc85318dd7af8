// Stand-in for CameraX's AsyncFunction, written from this project's calls; not the library's code.
package androidx.camera.core.impl.utils.futures;

import com.google.common.util.concurrent.ListenableFuture;

// I is bounded by Void so apply erases to apply(Void) and does not clash with a Function's apply(Object).
public interface AsyncFunction<I extends Void, O> {
    ListenableFuture<O> apply(I input) throws Exception;
}
