/*
 * Filters barcodes from one detection result and forwards them to scanner.c.e. When scanner.o is
 * NO_DUPLICATES, a frame whose sorted barcode values equal the list stored in scanner.k is
 * dropped. A null scanner.n keeps every barcode; otherwise only barcodes whose bounding box lies
 * inside the scaled scan window are kept. If any remain and scanner.q is set, the frame is
 * converted from YUV to RGBA with RenderScript, rotated, encoded as PNG and sent with its rotated
 * size.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.media.Image
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.Type

import androidx.camera.core.SettableImageProxy

import com.google.mlkit.vision.barcode.common.Barcode

import dev.steenbakker.mobile_scanner.MobileScanner
import dev.steenbakker.mobile_scanner.b
import dev.steenbakker.mobile_scanner.objects.DetectionSpeed
import dev.steenbakker.mobile_scanner.utils.YuvByteBuffer
import dev.steenbakker.mobile_scanner.utils.YuvToRgbConverter

import java.io.ByteArrayOutputStream

import kotlin.jvm.functions.Function1
import kotlin.math.roundToInt

/**
 * Callback for when the detection is successful.
 */
class BarcodeResultHandler(
    val scanner: MobileScanner,
    val imageProxy: SettableImageProxy,
    val image: Image,
) : Function1<Any?, Any?> {
    override fun invoke(result: Any?): Unit {
        val barcodes = result as List<Barcode?>
        if (scanner.o == DetectionSpeed.NO_DUPLICATES) {
            // Sorting makes order irrelevant: [B, A] and then [A, B] both give [A, B], so the
            // second frame is skipped. Barcodes whose a.d() is null drop out of the list.
            val newScannedBarcodes = barcodes.mapNotNull { it!!.a.d() }.sorted()
            if (newScannedBarcodes != scanner.k) {
                // An empty list is never stored, so k keeps the last non-empty set. That set is
                // still skipped if it reappears after a frame with no values.
                if (newScannedBarcodes.isNotEmpty()) {
                    scanner.k = newScannedBarcodes
                }
            } else {
                // No new barcodes detected. Skip scan update.
                return
            }
        }

        if (!barcodes.isNullOrEmpty()) {
            val barcodeMap: MutableList<Map<String, Any?>> = mutableListOf()
            val scanWindow = scanner.n

            for (barcode: Barcode? in barcodes) {
                if (scanWindow == null) {
                    barcodeMap.add(b(barcode!!))
                } else {
                    val boundingBoxIsContained = try {
                        barcode!!.b?.let { boundingBox: Rect ->
                            val imageHeight = imageProxy.k.toFloat()
                            val imageWidth = imageProxy.j.toFloat()

                            // Left, top, right, bottom.
                            val left = (scanWindow[0] * imageHeight).roundToInt()
                            val top = (scanWindow[1] * imageWidth).roundToInt()
                            val right = (scanWindow[2] * imageHeight).roundToInt()
                            val bottom = (scanWindow[3] * imageWidth).roundToInt()

                            val scanArea = Rect(left, top, right, bottom)
                            // This is true only when the whole box lies within scanArea. A null
                            // box or an IllegalArgumentException counts as outside, and an empty
                            // scanArea contains nothing.
                            scanArea.contains(boundingBox)
                        } ?: false
                    } catch (e: IllegalArgumentException) {
                        false
                    }


                    if (boundingBoxIsContained) {
                        barcodeMap.add(b(barcode!!))
                    }
                }
            }

            if (barcodeMap.isNotEmpty()) {
                if (!scanner.q) {
                    // Without scanner.q only the barcode maps are sent, and image, width and
                    // height are null.
                    scanner.c.e(barcodeMap, null, null, null)
                } else {
                    val bmp = Bitmap.createBitmap(
                        image.width,
                        image.height,
                        Bitmap.Config.ARGB_8888
                    )
                    val yuvToRgbConverter = YuvToRgbConverter(scanner.a.applicationContext)

                    synchronized(yuvToRgbConverter) {
                        val yuvBuffer = YuvByteBuffer(image, yuvToRgbConverter.c)
                        yuvToRgbConverter.c = yuvBuffer.b

                        // (Re)create the RenderScript allocations when the frame layout requires it.
                        if (yuvToRgbConverter.a(image, yuvBuffer)) {
                            val inputType = Type.Builder(yuvToRgbConverter.a, Element.U8(yuvToRgbConverter.a))
                                .setX(image.width)
                                .setY(image.height)
                                .setYuvFormat(yuvBuffer.a)
                            yuvToRgbConverter.e = Allocation.createTyped(
                                yuvToRgbConverter.a,
                                inputType.create(),
                                Allocation.USAGE_SCRIPT
                            )
                            yuvToRgbConverter.d = ByteArray(yuvBuffer.b.capacity())
                            val outputType = Type.Builder(yuvToRgbConverter.a, Element.RGBA_8888(yuvToRgbConverter.a))
                                .setX(image.width)
                                .setY(image.height)
                            yuvToRgbConverter.f = Allocation.createTyped(
                                yuvToRgbConverter.a,
                                outputType.create(),
                                Allocation.USAGE_SCRIPT
                            )
                        }

                        // get fills all of d from the buffer's current position and throws
                        // BufferUnderflowException if fewer bytes remain.
                        yuvBuffer.b.get(yuvToRgbConverter.d)
                        yuvToRgbConverter.e!!.copyFrom(yuvToRgbConverter.d)
                        yuvToRgbConverter.e!!.copyFrom(yuvToRgbConverter.d)
                        yuvToRgbConverter.b.setInput(yuvToRgbConverter.e)
                        yuvToRgbConverter.b.forEach(yuvToRgbConverter.f)
                        yuvToRgbConverter.f!!.copyTo(bmp)
                    }

                    // If any link of this chain is null, the frame is rotated by 90 degrees.
                    val rotationDegree =
                        scanner.g?.b()?.a()?.toFloat() ?: 90f

                    val matrix = Matrix()
                    matrix.postRotate(rotationDegree)

                    // A 90 degree turn swaps the sides, so 640x480 becomes 480x640. The size that
                    // is sent therefore comes from bmpRotated.
                    val bmpRotated = Bitmap.createBitmap(
                        bmp,
                        0,
                        0,
                        bmp.width,
                        bmp.height,
                        matrix,
                        true
                    )

                    val stream = ByteArrayOutputStream()
                    bmpRotated.compress(
                        Bitmap.CompressFormat.PNG,
                        100,
                        stream
                    )

                    val byteArray: ByteArray = stream.toByteArray()

                    val width = bmpRotated.width
                    val height = bmpRotated.height

                    bmpRotated.recycle()

                    scanner.c.e(barcodeMap, byteArray, width, height)
                }
            }
        }
        return Unit
    }
}
