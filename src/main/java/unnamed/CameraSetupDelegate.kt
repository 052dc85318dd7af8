/*
 * Bundles several unrelated single-method callbacks into one class. Where a method has more than
 * one case, tag picks the branch, and target and argument are cast to the types that branch
 * expects. The callbacks test whether a path is empty, resolve CameraX futures, forward
 * image-availability events to another listener, supply a preview surface backed by the scanner's
 * texture, and pass a window-area status on.
 */
package unnamed

import android.content.Context
import android.os.SystemClock
import android.view.Surface

import androidx.camera.core.CameraX
import androidx.camera.core.Preview
import androidx.camera.core.SafeCloseImageReaderProxy
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.imagecapture.NoMetadataImageReader
import androidx.camera.core.impl.Config
import androidx.camera.core.impl.ImageReaderProxy
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.window.area.WindowAreaControllerImpl
import androidx.window.extensions.core.util.function.Consumer

import dev.steenbakker.mobile_scanner.MobileScanner

import java.nio.file.FileVisitResult
import java.nio.file.Files
import java.nio.file.Path
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference

import org.apache.commons.io.filefilter.EmptyFileFilter
import org.apache.commons.io.function.IOSupplier

/**
 * A tag, target or argument that does not match the chosen branch fails its cast with
 * ClassCastException.
 */
class CameraSetupDelegate(
    val tag: Int,
    val target: Any?,
    val argument: Any?,
) : 
    CallbackToFutureAdapter.Resolver<Any?>,
    Config.OptionMatcher,
    IOSupplier<FileVisitResult>,
    Preview.SurfaceProvider,
    ImageReaderProxy.OnImageAvailableListener,
    Consumer<Int> {

    /**
     * A directory counts as empty when its listing has no first entry, and a file counts as empty
     * when its size is 0. use closes the listing stream even if findFirst throws.
     */
    override fun get(): FileVisitResult {
        val emptyFileFilter = target as EmptyFileFilter
        val path = argument as Path
        val fileVisitResult = if (Files.isDirectory(path)) {
            Files.list(path).use { entries ->
                emptyFileFilter.c(!entries.findFirst().isPresent)
            }
        } else {
            emptyFileFilter.c(Files.size(path) == 0L)
        }
        return fileVisitResult
    }

    /**
     * Tag 0 schedules the task androidx.camera.core.c on target.d, passing the completer and the
     * time of the request. Any other tag stores the completer so that the surface future can be
     * completed later. The returned string is a debug label.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        return when (tag) {
            0 -> {
                target as CameraX
                argument as Context
                val executor = target.d
                val elapsedRealtime = SystemClock.elapsedRealtime()
                executor.execute(
                    androidx.camera.core.c(
                        target,
                        argument,
                        executor,
                        completer,
                        elapsedRealtime,
                    )
                )
                "CameraX initInternal"
            }
            else -> {
                target as SurfaceRequest
                argument as AtomicReference<CallbackToFutureAdapter.Completer<Any?>>
                argument.set(completer)
                "SurfaceRequest-surface-recreation(" + target.hashCode() + ")"
            }
        }
    }

    override fun onImageAvailable(reader: ImageReaderProxy) {
        when (tag) {
            4 -> {
                target as NoMetadataImageReader
                argument as ImageReaderProxy.OnImageAvailableListener
                // The listener receives the wrapping reader, not `reader`, so images are read
                // through the wrapper.
                argument.onImageAvailable(target)
            }
            else -> {
                target as SafeCloseImageReaderProxy
                argument as ImageReaderProxy.OnImageAvailableListener
                argument.onImageAvailable(target)
            }
        }
    }

    override fun onSurfaceRequested(
        surfaceRequest: SurfaceRequest,
    ) {
        val mobileScanner = target as MobileScanner
        val executor = argument as Executor
        val resolution = surfaceRequest.b

        // No surface is provided when both g and h are null. Otherwise i must be non-null, or the
        // !! check throws.
        if (mobileScanner.g == null && mobileScanner.h == null) {
            return
        }

        val textureEntry = mobileScanner.i!!
        val texture = textureEntry.surfaceTexture()
        // The texture's buffers are sized to the requested resolution.
        texture.setDefaultBufferSize(resolution.width, resolution.height)
        val surface = Surface(texture)

        surfaceRequest.provideSurface(surface, executor, NoOpSurfaceResultConsumer())
    }

    /**
     * Hands target and the status to the static WindowAreaControllerImpl.a.
     */
    override fun accept(status: Int) {
        val windowAreaControllerImpl = target as WindowAreaControllerImpl
        WindowAreaControllerImpl.a(windowAreaControllerImpl, status)
    }
}
