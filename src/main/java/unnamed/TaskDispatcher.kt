/*
 * A Runnable that holds one integer code and two untyped slots. When run, it casts the slots to
 * the types that code expects and makes one call into camera, fragment, barcode-scanner, printing,
 * parsing or window-layout code. Callers choose the behaviour only through taskType. A mismatched
 * pair of slots is not caught at construction and fails with ClassCastException only when run
 * executes. All three fields are vals set once by a constructor, so an instance can be queued and
 * run later without its inputs changing.
 */
package unnamed

import android.graphics.Rect
import android.graphics.SurfaceTexture
import android.graphics.Typeface
import android.print.PrintJobInfo
import android.view.Surface
import android.view.View

import androidx.activity.OnBackPressedDispatcher
import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.camera.core.Logger
import androidx.camera.core.MetadataImageReader
import androidx.camera.core.Preview
import androidx.camera.core.SafeCloseImageReaderProxy
import androidx.camera.core.SurfaceOutput
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraCaptureFailure
import androidx.camera.core.impl.CameraCaptureResult
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.OpenGlRenderer
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransitionImpl
import androidx.fragment.app.SpecialEffectsController
import androidx.lifecycle.DispatchQueue
import androidx.window.layout.WindowLayoutInfo
import androidx.window.layout.adapter.sidecar.SidecarWindowBackend

import com.google.common.util.concurrent.ListenableFuture
import com.mr.flutter.plugin.filepicker.MethodResultWrapper

import dev.steenbakker.mobile_scanner.AlreadyStarted
import dev.steenbakker.mobile_scanner.BarcodeHandler
import dev.steenbakker.mobile_scanner.CameraError
import dev.steenbakker.mobile_scanner.MobileScannerHandler
import dev.steenbakker.mobile_scanner.NoCamera
import dev.steenbakker.mobile_scanner.objects.MobileScannerStartParameters

import io.flutter.plugin.common.MethodChannel

import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.TimeoutException

import net.nfet.flutter.printing.PrintingJob

import org.apache.commons.io.input.ReadAheadInputStream
import org.apache.tika.embedder.ExternalEmbedder
import org.apache.tika.parser.external.ExternalParser
import org.apache.tika.pipes.async.AsyncProcessor
import org.apache.tika.pipes.pipesiterator.TotalCounter

class TaskDispatcher : Runnable{
    /**
     * Receiver or first operand of the selected branch; its required type depends on taskType, for
     * example a View for code 8 or an Exception for code 19.
     */
    val target: Any?
    val taskType: Int
    /**
     * Second operand. Codes 8, 16 and 20 cast it to nullable types or check it for null, while
     * most other branches cast it to a non-null type and throw on null.
     */
    val argument: Any?

    constructor(transition: FragmentTransitionImpl,view: View, rect: Rect) {
        target = view
        argument = rect
        taskType = 8
    }

    /**
     * General form: target and argument must match what the chosen code's branch casts them to.
     */
    constructor(taskType: Int,target: Any?,argument: Any?){
        this.target = target
        this.taskType = taskType
        this.argument = argument
    }

    override fun run() {
        // Every branch casts first, so a wrong type surfaces as ClassCastException on whichever
        // thread runs this task.
        when(this.taskType){
            0 -> AsyncProcessor.a(target as AsyncProcessor,argument as TotalCounter)
            // Safe call: if the handler's a is null, the argument is dropped and nothing is
            // reported.
            1 -> {
                (target as BarcodeHandler).a?.success(argument)
            }
            2 -> {
                val camera = target as Camera2CameraControlImpl
                val completer = argument as CallbackToFutureAdapter.Completer<Any?>
                // Builds a future from a CameraControlResolver over the camera and camera.r(),
                // then hands true, that future, the completer and CameraXExecutors.a() to
                // Futures.i.
                Futures.i(true, CallbackToFutureAdapter.getFuture(CameraControlResolver(camera, camera.r())), completer, CameraXExecutors.a())
            }
            3 -> {
                // The bare cast smart-casts target, so the next line calls b without another cast;
                // codes 3 and 4 share this receiver type and differ only in the method and
                // argument type.
                target as CameraCaptureCallback
                target.b(argument as CameraCaptureResult)
            }
            4 -> {
                target as CameraCaptureCallback
                target.c(argument as CameraCaptureFailure)
            }
            // The Surface is released before its SurfaceTexture; a null argument throws only after
            // the Surface has already been released.
            5 -> {
                (target as Surface).release()
                (argument as SurfaceTexture).release()
            }
            6 -> {
                target as FragmentActivity
                argument as OnBackPressedDispatcher
                target.lifecycle.a(androidx.activity.a(argument, target))
            }
            7 -> {
                (target as DefaultSpecialEffectsController).a(argument as SpecialEffectsController.Operation)
            }
            8 -> {
                // Rect is nullable here, so a null argument reaches g as null instead of failing
                // the cast.
                FragmentTransitionImpl.g(target as View, argument as Rect?)
            }
            9 -> {
                target as DefaultSurfaceProcessor
                val surfaceOutput = argument as SurfaceOutput
                // The Surface returned for this output is tied to this processor and output
                // through target.c and a SurfaceCleanupConsumer built with 1, target and
                // surfaceOutput.
                val surface = surfaceOutput.getSurface(target.c, SurfaceCleanupConsumer(1, target, surfaceOutput))
                val renderer = target.a
                // Renderer calls d(true) then c() run before the output map is touched, in the
                // same order as code 10.
                renderer.d(true)
                renderer.c()
                // register the new output surface with the renderer only once
                val outputSurfaces = renderer.b
                // containsKey keeps the existing entry for an already registered surface instead
                // of overwriting it with OpenGlRenderer.t.
                if (!outputSurfaces.containsKey(surface)) {
                    outputSurfaces.put(surface, OpenGlRenderer.t)
                }
                // The map h is keyed by the SurfaceOutput, so each output maps to the surface
                // obtained for it.
                target.h.put(surfaceOutput, surface)
            }
            10 -> {
                target as DefaultSurfaceProcessor
                val request = argument as SurfaceRequest
                // The counter i is raised once per request, before any step below that could
                // throw.
                target.i++
                val renderer = target.a
                renderer.d(true)
                renderer.c()
                // The texture wraps renderer.i, which is read only after d(true) and c() have run.
                val texture = SurfaceTexture(renderer.i)
                val size = request.b
                // Buffer size comes from request.b; for example, 1920x1080 gives a default buffer
                // of 1920 by 1080.
                texture.setDefaultBufferSize(size.width, size.height)
                val surface = Surface(texture)
                // The SurfaceReleaseConsumer holds both the texture and the surface, so both
                // travel with the request.
                request.provideSurface(surface, target.c, SurfaceReleaseConsumer(target, texture, surface))
                // The listener is attached only after the surface is handed out; the processor
                // itself receives frames through target.d.
                texture.setOnFrameAvailableListener(target, target.d)
            }
            11 -> {
                target as DeferrableSurface
                val stackTrace = argument as String
                try {
                    // Blocks until target.e finishes; any failure, including cancellation or
                    // interruption, lands in the catch below.
                    target.e.get()
                    // On success, the shared counter n is decremented and passed along with the
                    // current value of m; the decrement happens only on this path.
                    target.e("Surface terminated", DeferrableSurface.n.decrementAndGet(), DeferrableSurface.m.get())
                } catch (exception: Exception) {
                    // Logs the stack-trace string supplied by the caller before rethrowing.
                    Logger.b("DeferrableSurface",
                        "Unexpected surface termination for " + target + "\nStack Trace:\n" + stackTrace)
                    // c and b are read together under target.a's lock; throwing inside the block
                    // still releases the lock.
                    synchronized(target.a) {
                        val message = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                            target, target.c, target.b)
                        throw IllegalArgumentException(message, exception)
                    }
                }
            }
            12 -> {
                val future = target as ListenableFuture<*>
                val completer = argument as CallbackToFutureAdapter.Completer<*>
                // Only an unfinished future counts as timed out: the completer fails first, then
                // the future is cancelled with interruption.
                if (!future.isDone()) {
                    completer.setException(TimeoutException("Cannot complete surfaceList within 5000"))
                    future.cancel(true)
                }
            }
            13 -> {
                target as DispatchQueue
                argument as Runnable
                throw NullPointerException()
            }
            14 -> {
                target as InputStream
                argument as OutputStream
                ExternalEmbedder.a(target, argument)
            }
            15 -> {
                target as Process
                argument as InputStream
                ExternalParser.b(target, argument)
            }
            16 -> {
                (target as SafeCloseImageReaderProxy).a()
                argument?.apply {
                    (argument as SafeCloseImageReaderProxy).a()
                }
            }
            17 -> {
                (target as MetadataImageReader)
                (argument as ImageReaderProxy.OnImageAvailableListener).onImageAvailable(target)
            }
            18 -> {
                target as MethodResultWrapper
                target.a.success(argument)
            }
            19 -> {
                target as Exception
                argument as MethodChannel.Result
                // Subclass checks run in order, and anything else gets the generic text; for
                // example, a NoCamera yields code MobileScanner with "No camera found or failed to
                // open camera!" and null details.
                if (target is AlreadyStarted) {
                    argument.error("MobileScanner", "Called start() while already started", null)
                } else if (target is CameraError) {
                    argument.error("MobileScanner", "Error occurred when setting up camera!", null)
                } else if (target is NoCamera) {
                    argument.error("MobileScanner", "No camera found or failed to open camera!", null)
                } else {
                    argument.error("MobileScanner", "Unknown error occurred.", null)
                }
            }
            20 -> {
                (target as MobileScannerHandler)
                // errorCode, possibly null, becomes the error message.
                val errorCode = argument as String?
                val wrapper = target.g
                wrapper?.error("MobileScanner", errorCode, null)
                // Clearing g means a later code-20 or code-22 task on this handler finds null and
                // sends nothing.
                target.g = null
            }
            21 -> {
                (target as MethodChannel.Result)
                val arguments = (argument as MobileScannerStartParameters)
                // d becomes textureId, a and b become width and height, c becomes the torch state
                // and e becomes the camera count; for example, a and b of 640 and 480 give size
                // {width 640, height 480}.
                val resultMap = mapOf(
                    "textureId" to arguments.d,
                    "size" to mapOf(
                        "width" to arguments.a,
                        "height" to arguments.b
                    ),
                    "currentTorchState" to arguments.c,
                    "numberOfCameras" to arguments.e
                )
                target.success(resultMap)
            }
            22 -> {
                (target as MobileScannerHandler)
                val barcodes = argument as List<*>
                val wrapper = target.g
                // The barcode list is wrapped as an event map named barcode, sent only if g is
                // non-null.
                wrapper?.success(mapOf("name" to "barcode", "data" to barcodes))
                target.g = null
            }
            23 -> {
                (target as Preview.SurfaceProvider)
                target.onSurfaceRequested(argument as SurfaceRequest)
            }
            24 -> {
                (target as PrintingJob)
                val state = argument as BooleanArray
                val handler = target.b
                val errorMsg = "Unable to print"
                val printJob = target.c
                // A missing job is treated as failed, so the handler still hears back, with the
                // "Unable to print" message.
                val jobState = if (printJob == null) PrintJobInfo.STATE_FAILED else printJob.info.state
                // clear the flag once the job has completed, been cancelled or failed
                if (jobState == PrintJobInfo.STATE_COMPLETED) {
                    // Completion reports success with no message; any other state, such as queued
                    // or started, leaves state[0] unchanged.
                    handler.a(target, true, null)
                    state[0] = false
                } else if (jobState == PrintJobInfo.STATE_CANCELED) {
                    handler.a(target, false, null)
                    state[0] = false
                } else if (jobState == PrintJobInfo.STATE_FAILED) {
                    handler.a(target, false, errorMsg)
                    state[0] = false
                }
            }
            25 -> {
                (target as PrintingJob)
                val err = argument as Exception
                val handler = target.b
                val printJob = target.c
                // The success flag is true only when a job exists and reports completed; the
                // exception's message, possibly null, is passed along.
                handler.a(target, printJob!=null && printJob.isCompleted, err.message)
            }
            26 -> {
                (target as ReadAheadInputStream)
                argument as ByteArray
                ReadAheadInputStream.a(target, argument)
            }
            27 -> {
                (target as ResourcesCompat.FontCallback)
                target.onFontRetrieved(argument as Typeface)
            }
            else -> {
                (target as SidecarWindowBackend.WindowLayoutChangeCallbackWrapper)
                // Any code not matched above, including negatives and values over 27, reaches this
                // branch, so a wrong code fails here with ClassCastException unless the slots
                // happen to fit.
                target.c.accept(argument as WindowLayoutInfo)
            }
        }
    }
}
