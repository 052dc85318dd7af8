/*
 * Implements many single-method callback interfaces in one class, and each method forwards to
 * target after casting it to the type that method expects. Where one interface method serves
 * several uses, tag selects the branch. ML Kit task listeners pass results to a
 * BarcodeResultHandler or a success callback, close an image proxy or scanner on completion, and
 * report failures as text. The other routes cover CameraX future resolvers and provider setup,
 * image-availability and analyzer forwarding, Flutter key-event replies, and Apache Commons IO
 * helpers.
 */
package unnamed

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.view.View

import androidx.arch.core.util.Function
import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.camera.camera2.internal.compat.CameraCharacteristicsCompat
import androidx.camera.camera2.internal.compat.workaround.CameraCharacteristicsProvider
import androidx.camera.camera2.internal.compat.workaround.WaitForRepeatingRequestStart
import androidx.camera.core.CameraX
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.MetadataImageReader
import androidx.camera.core.SettableImageProxy
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.utils.ContextUtil
import androidx.camera.core.impl.utils.TransformUtils
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.processing.SurfaceEdge
import androidx.camera.core.processing.SurfaceProcessorNode
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.concurrent.futures.CallbackToFutureAdapter

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.common.util.concurrent.ListenableFuture
import com.google.mlkit.vision.barcode.BarcodeScanner

import io.flutter.embedding.android.KeyboardManager
import io.flutter.embedding.engine.systemchannels.KeyEventChannel
import io.flutter.plugin.common.BasicMessageChannel
import io.flutter.util.ViewUtils

import java.io.Closeable
import java.io.IOException

import org.apache.commons.io.IOUtils
import org.apache.commons.io.function.IOConsumer
import org.apache.commons.io.function.IOFunction
import org.apache.commons.io.function.IOSupplier
import org.apache.commons.io.input.ObservableInputStream
import org.apache.commons.io.input.UncheckedBufferedReader
import org.apache.commons.io.input.XmlStreamReader
import org.apache.commons.io.output.UnsynchronizedByteArrayOutputStream

class TaggedDelegate(
    val target: Any?,
    val tag: Int,
) : 
    CallbackToFutureAdapter.Resolver<Any?>,
    CameraCharacteristicsProvider,
    IOFunction<Closeable, Any?>,
    ImageAnalysis.Analyzer,
    KeyEventChannel.EventResponseHandler,
    BasicMessageChannel.Reply<Any?>,
    ImageReaderProxy.OnImageAvailableListener,
    OnSuccessListener<Any?>,
    OnCompleteListener<Any?>,
    OnFailureListener,
    IOConsumer<Any?>,
    Function<CameraX?, ProcessCameraProvider>,
    AsyncFunction<Void?, Void?>,
    SurfaceRequest.TransformationInfoListener,
    IOSupplier<Any?>,
    ViewUtils.ViewVisitor {
    /**
     * Tag 0 posts a TaskDispatcher on target.c, and tag 2 hands target and the completer to
     * Futures.i. Every other tag stores the completer in target.d for later completion. Each
     * branch returns a debug label naming the operation.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when (tag) {
            0 -> {
                target as Camera2CameraControlImpl
                target.c.execute(TaskDispatcher(2, target, completer))
                "updateSessionConfigAsync"
            }
            2 -> {
                target as ListenableFuture<*>
                Futures.i(false, target, completer, CameraXExecutors.a())
                "nonCancellationPropagating[" + target + "]"
            }
            else -> {
                target as WaitForRepeatingRequestStart
                target.d = completer
                "WaitForRepeatingRequestStart[" + target + "]"
            }
        }
    }

    /**
     * Tag 1 reads the FLASH_INFO_AVAILABLE characteristic, and any other tag delegates to
     * UncheckedBufferedReader.a.
     */
    override fun get(): Any? {
        return when (tag) {
            1 -> {
                target as CameraCharacteristicsCompat
                target.a(CameraCharacteristics.FLASH_INFO_AVAILABLE)
            }
            else -> UncheckedBufferedReader.a(target as UncheckedBufferedReader)
        }
    }

    /**
     * Tag 13 ignores value and rethrows the stored IOException. Other tags append each value plus
     * a space, so "a" and then "b" gives "a b ", and a null value appends "null".
     */
    override fun accept(value: Any?) {
        when (tag) {
            13 -> {
                target as IOException
                value as ObservableInputStream.Observer
                ObservableInputStream.e
                throw target
            }
            else -> {
                target as StringBuilder
                value as String?
                XmlStreamReader.g
                target.append(value).append(' ')
            }
        }
    }

    override fun a(image: SettableImageProxy) {
        target as ImageAnalysis.Analyzer
        ImageAnalysis.s
        target.a(image)
    }

    /**
     * Every call writes e and d on the single instance held in ProcessCameraProvider.f and returns
     * it. A later call therefore overwrites the CameraX and context set by an earlier one.
     */
    override fun apply(cameraX: CameraX?): ProcessCameraProvider {
        target as Context
        val provider = ProcessCameraProvider.f
        provider.e = cameraX
        provider.d = ContextUtil.a(target)
        return provider
    }

    /**
     * The input is ignored, and the returned future is whatever target.j holds.
     */
    override fun apply(input: Void?): ListenableFuture<Void?> {
        target as CameraX
        ProcessCameraProvider.f
        return target.j
    }

    /**
     * The closeable is ignored and target is returned.
     */
    override fun g(closeable: Closeable): Any? {
        target as UnsynchronizedByteArrayOutputStream
        IOUtils.a
        return target
    }

    override fun onFrameworkResponse(handled: Boolean) {
        target as KeyboardManager.Responder.OnKeyEventHandledCallback
        target.onKeyEventHandled(handled)
    }

    /**
     * Only the increment of c runs under the lock on target.a. target.i(reader) is called after
     * the lock is released.
     */
    override fun onImageAvailable(reader: ImageReaderProxy) {
        target as MetadataImageReader
        synchronized(target.a) {
            target.c++
        }
        target.i(reader)
    }

    override fun reply(response: Any?) {
        KeyEventChannel.a(target as KeyEventChannel.EventResponseHandler, response)
    }

    override fun run(view: View): Boolean {
        target as Array<Class<*>>
        return ViewUtils.b(target, view)
    }

    /**
     * localizedMessage may be null. In that case the text falls back to exception.toString(),
     * which for Throwable gives at least the class name.
     */
    override fun onFailure(exception: Exception) {
        target as ErrorCallback
        target.invoke(exception.localizedMessage ?: exception.toString())
    }

    override fun onSuccess(result: Any?) {
        when (tag) {
            8 -> {
                target as BarcodeResultHandler
                target.invoke(result)
            }
            else -> {
                target as SuccessCallback
                target.invoke(result)
            }
        }
    }

    /**
     * onComplete runs for success and failure alike. Tag 9 closes the image proxy and other tags
     * close the scanner, whatever the outcome.
     */
    override fun onComplete(task: Task<Any?>) {
        when (tag) {
            9 -> {
                target as SettableImageProxy
                target.close()
            }
            else -> {
                target as BarcodeScanner
                target.close()
            }
        }
    }

    override fun onTransformationInfoUpdate(transformationInfo: SurfaceRequest.TransformationInfo) {
        target as MutableMap<out SurfaceProcessorNode.OutConfig, out SurfaceEdge>
        for ((outConfig, surfaceEdge) in target) {
            // The rotation is transformationInfo.c() minus outConfig.d(), negated when
            // outConfig.c() is true. For example, c() of 90 and d() of 270 give -180, or 180 when
            // negated, and both normalize to 180. A value of -90 normalizes to 270.
            val degrees = (transformationInfo.c() - outConfig.d()).let {
                if (outConfig.c()) {
                    -it
                } else {
                    it
                }
            }
            TransformUtils.a
            // Normalize the rotation into the range [0, 360).
            surfaceEdge.g((degrees % 360 + 360) % 360, -1)
        }
    }
}
