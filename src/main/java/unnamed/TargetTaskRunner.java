/*
 * Wraps many unrelated deferred actions in one Runnable: the constructor stores a target object
 * and a mode, and run casts the target to the type that mode expects and performs one call or
 * field update on it. A mismatched target and mode therefore throws ClassCastException when run,
 * not when built. Every Throwable from a branch, checked or not, leaves run through sneakyThrow.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.ComponentDialog;
import androidx.activity.FullyDrawnReporter;
import androidx.camera.core.Preview;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraStateRegistry;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.utils.Threads;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentTransition;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.window.layout.WindowLayoutInfo;

import com.google.common.util.concurrent.ListenableFuture;
import com.mr.flutter.plugin.filepicker.MethodResultWrapper;

import dev.steenbakker.mobile_scanner.MobileScanner;

import io.flutter.plugin.platform.PlatformViewsController;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.EmptyList;

import net.nfet.flutter.printing.PrintingJob;

import org.apache.tika.parser.external.ExternalParser;

/// Runs one of several deferred actions on its target, selected by mode.
public final class TargetTaskRunner implements Runnable {
    
    /**
     * Selects the branch in run; 2 is also set by the SessionConfig constructor, and values
     * outside 0 to 20 fall to the default branch.
     */
    public final int mode;
    
    public final Object target;
    
    public TargetTaskRunner(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }
    
    /**
     * config is not stored; only the listener is kept, with mode 2.
     */
    public TargetTaskRunner(SessionConfig.ErrorListener target, SessionConfig config) {
        this(target, 2);
    }

    @Override
    public final void run() {
        try {
            switch (mode) {
                case 0: {
                    var command = (Runnable)target;
                    // Android thread priorities are niceness values, where lower means more
                    // favoured, so -16 raises this thread above the default 0 before the command
                    // runs on it.
                    android.os.Process.setThreadPriority(-16);
                    command.run();
                    return;
                }
                case 1: {
                    ((CameraCaptureCallback)target).a();
                    return;
                }
                case 3: {
                    ((CameraStateRegistry.OnOpenAvailableListener)target).a();
                    return;
                }
                case 4: {
                    ((CameraStateRegistry.OnConfigureAvailableListener)target).a();
                    return;
                }
                case 5: {
                    ComponentDialog.a((ComponentDialog)this.target);
                    return;
                }
                case 6: {
                    FragmentTransition.c(View.INVISIBLE, (ArrayList)target);
                    return;
                }
                case 7: {
                    ((CallbackToFutureAdapter.Completer)target).setException(new Exception(
                            "Failed to snapshot: OpenGLRenderer not ready."));
                    return;
                }
                case 8: {
                    ((SurfaceOutput)target).close();
                    return;
                }
                case 9: {
                    var defaultSurfaceProcessor = (DefaultSurfaceProcessor)target;
                    // j is set before a() is called, so a() already sees the new value.
                    defaultSurfaceProcessor.j = true;
                    defaultSurfaceProcessor.a();
                    return;
                }
                case 10: {
                    ((ListenableFuture)target).cancel(/* mayInterruptIfRunning */ true);
                    return;
                }
                case 11: {
                    var consumer = (Consumer)target;
                    // EmptyList gives a layout with no display features.
                    consumer.accept(new WindowLayoutInfo(EmptyList.INSTANCE));
                    return;
                }
                case 12: {
                    ExternalParser.a((InputStream)target);
                    return;
                }
                case 13: {
                    var fullyDrawnReporter = (FullyDrawnReporter)target;
                    // The check of d and both calls happen under the lock on c, so a concurrent
                    // change to d cannot slip between them; when d is true nothing is done.
                    synchronized (fullyDrawnReporter.c) {
                        if (!fullyDrawnReporter.d) {
                            fullyDrawnReporter.b.b();
                            fullyDrawnReporter.a();
                        }
                        return;
                    }
                }
                case 14: {
                    ((MethodResultWrapper)target).a.notImplemented();
                    return;
                }
                case 15: {
                    ((MobileScanner)target).l = false;
                    return;
                }
                case 16: {
                    PlatformViewsController.b(
                            (PlatformViewsController)target);
                    return;
                }
                case 17: {
                    ((Preview)target).o();
                    return;
                }
                case 18: {
                    var job = (PrintingJob)target;
                    try {
                        // The array is handed to every posted TaskDispatcher, and the loop reads
                        // done[0] again after each post.
                        boolean[] done = new boolean[] { true };
                        // Counts loop passes, not milliseconds: each pass posts once and sleeps
                        // 200 ms while done[0] is true, so the 3000th pass throws after roughly
                        // 2999 × 200 ms, about 600 seconds.
                        int timeout = 3000;
                        while (done[0]) {
                            Handler mainHandler = new Handler(Looper.getMainLooper());
                            // A new main-looper Handler and a new TaskDispatcher are posted on
                            // every pass, so the main thread may receive several before the flag
                            // changes.
                            mainHandler.post(new TaskDispatcher(24, job, done));
                            if (--timeout <= 0) {
                                throw new Exception(
                                        "Timeout waiting for the job to finish");
                            }
                            if (done[0]) {
                                Thread.sleep(200);
                            }
                        }
                    } catch (Exception error) {
                        Handler mainHandler = new Handler(Looper.getMainLooper());
                        mainHandler.post(new TaskDispatcher(25, job, error));
                    }
                    // Reached after both a normal exit and the catch, so job.c is cleared either
                    // way.
                    job.c = null;
                    return;
                }
                case 19: {
                    // Pauses, then stops, the process lifecycle once the
                    // corresponding counters have dropped to zero.
                    var processLifecycleOwner = (ProcessLifecycleOwner)target;
                    LifecycleRegistry registry = processLifecycleOwner.j;
                    // Pause is handled first so that when both counters are zero in one call,
                    // ON_STOP follows ON_PAUSE; ON_STOP also needs g, which this run or an earlier
                    // one sets.
                    if (processLifecycleOwner.f == 0) {
                        processLifecycleOwner.g = true;
                        registry.f(Lifecycle.Event.ON_PAUSE);
                    }
                    if (processLifecycleOwner.e == 0 &&
                            processLifecycleOwner.g) {
                        registry.f(Lifecycle.Event.ON_STOP);
                        processLifecycleOwner.h = true;
                    }
                    return;
                }
                case 20: {
                    var edgeMap = ((SurfaceProcessorNode)this.target).c;
                    // A null map means there are no edges to handle; otherwise each edge runs
                    // Threads.a(), c() and then has n set, in that order.
                    if (edgeMap != null) {
                        for (SurfaceEdge edge : (Collection<SurfaceEdge>) edgeMap.values()) {
                            Threads.a();
                            edge.c();
                            edge.n = true;
                        }
                    }
                    return;
                }
                case 2: {
                    ((SessionConfig.ErrorListener)target).a();
                    return;
                }
                // Any mode not listed, such as 21, casts the target to SafeCloseImageReaderProxy.
                default: {
                    ((SafeCloseImageReaderProxy)target).a();
                    return;
                }
            }
        } catch (Throwable t) {
            // run cannot declare checked exceptions, yet they leave unchanged; throw is written
            // only for the compiler, since sneakyThrow always throws and never returns.
            throw sneakyThrow(t);
        }
    }

    /// Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does no runtime check and a checked exception passes through
        // where the compiler would otherwise require a declaration.
        throw (T) thrown;
    }
}
