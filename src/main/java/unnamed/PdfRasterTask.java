/*
 * Runnable with three jobs chosen by kind: rasterizing PDF pages into RGBA bitmaps, reporting an
 * error through a method-result wrapper, or running a surface-processor step and completing a
 * future. The rasterizing path renders on the calling thread and posts each page, then one
 * finishing callback, to the main looper. Because all of these go from one thread to one looper in
 * order, page deliveries always come before the job's completion callback.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.ShaderProvider;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.mr.flutter.plugin.filepicker.MethodResultWrapper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import net.nfet.flutter.printing.PrintingJob;

public final class PdfRasterTask
implements Runnable {
    // 0: renderer init, 1: method result error, otherwise: PDF page rasterizing
    public final int kind;
    /**
     * A PrintingJob, a MethodResultWrapper or a DefaultSurfaceProcessor, depending on kind.
     */
    public final Object target;
    public final Object data;
    public final Object extra;
    /**
     * A Double scale when rasterizing, the error details for kind 1, or the completer for kind 0.
     */
    public final Object callback;

    /**
     * Fixes kind at 0 and keeps the completer in callback.
     */
    public PdfRasterTask(DefaultSurfaceProcessor defaultSurfaceProcessor, DynamicRange dynamicRange, CallbackToFutureAdapter.Completer completer) {
        this.kind = 0;
        this.target = defaultSurfaceProcessor;
        this.data = dynamicRange;
        this.extra = ShaderProvider.a;
        this.callback = completer;
    }

    /**
     * The four slots are cast back in run according to kind, so the argument types must match the
     * kind given.
     */
    public PdfRasterTask(Object target, Serializable data, Serializable extra, Object callback, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
        this.extra = extra;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (kind) {
            default: {
                String error = null;
                PrintingJob job = (PrintingJob) target;
                byte[] document = (byte[]) data;
                ArrayList pages = (ArrayList) extra;
                Double scale = (Double) callback;
                File file = null;
                FileInputStream inputStream = null;
                ParcelFileDescriptor parcelFileDescriptor = null;
                try {
                    // A uniquely named temp file in the app cache gives the bytes a file
                    // descriptor that PdfRenderer can open.
                    file = File.createTempFile("printing", null, job.a.getCacheDir());
                    try (FileOutputStream outputStream = new FileOutputStream(file)) {
                        outputStream.write(document);
                    }
                    inputStream = new FileInputStream(file);
                    // dup makes an independent descriptor for the renderer, which closes it when
                    // the renderer closes.
                    parcelFileDescriptor = ParcelFileDescriptor.dup(inputStream.getFD());
                    PdfRenderer pdfRenderer = new PdfRenderer(parcelFileDescriptor);
                    // Deleting here removes only the name; the open descriptors can still read the
                    // contents.
                    if (!file.delete()) {
                        Log.e("PDF", "Unable to delete temporary file");
                    }
                    // Null pages means every page in order; otherwise only the listed zero-based
                    // indexes in list order, so [2, 0] renders the third page and then the first.
                    int pageCount = pages != null ? pages.size() : pdfRenderer.getPageCount();
                    int index = 0;
                    while (index < pageCount) {
                        PdfRenderer.Page page = pdfRenderer.openPage(pages == null ? index : ((Integer) pages.get(index)).intValue());
                        // Page sizes are in points: at scale 1.5 a 612 by 792 page becomes 918 by
                        // 1188 pixels, with any fraction dropped.
                        int width = Double.valueOf(page.getWidth() * scale.doubleValue()).intValue();
                        int height = Double.valueOf(page.getHeight() * scale.doubleValue()).intValue();
                        Matrix matrix = new Matrix();
                        matrix.setScale(scale.floatValue(), scale.floatValue());
                        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        page.render(bitmap, null, matrix, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        // PdfRenderer allows only one open page at a time, so each page is closed
                        // before the next openPage.
                        page.close();
                        // Four bytes per ARGB_8888 pixel, so 918 by 1188 needs 4,362,336 bytes.
                        ByteBuffer buffer = ByteBuffer.allocate(height * (width * 4));
                        bitmap.copyPixelsToBuffer(buffer);
                        bitmap.recycle();
                        // Each page is posted as soon as it is done, so it is delivered on the
                        // main thread while rendering goes on here.
                        new Handler(Looper.getMainLooper()).post(new PageRasterizedRunnable(job, buffer, width, height));
                        ++index;
                    }
                    pdfRenderer.close();
                    inputStream.close();
                }
                catch (IOException iOException) {
                    iOException.printStackTrace();
                    error = iOException.getMessage();
                    // A failure, such as bytes that are no PDF, closes the descriptors opened so
                    // far and deletes the temp file.
                    if (file != null) {
                        file.delete();
                    }
                    try {
                        if (parcelFileDescriptor != null) {
                            parcelFileDescriptor.close();
                        }
                        if (inputStream != null) {
                            inputStream.close();
                        }
                    }
                    catch (IOException closeException) {
                        closeException.printStackTrace();
                    }
                }
                // Posted after every page, with error left null on success or set to the
                // IOException message.
                new Handler(Looper.getMainLooper()).post(new JobCallbackRunnable(job, error, 0));
                return;
            }
            // Passes data and extra as strings, together with callback, as the three arguments of
            // error on the wrapper's a.
            case 1: {
                ((MethodResultWrapper) target).a.error((String) data, (String) extra, callback);
                return;
            }
            case 0: 
        }
        // A RuntimeException from the processor step fails the future instead of escaping run;
        // otherwise the future completes with null.
        CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) callback;
        try {
            ((DefaultSurfaceProcessor) target).a.l((DynamicRange) data);
            completer.set(null);
        }
        catch (RuntimeException runtimeException) {
            completer.setException(runtimeException);
        }
    }
}
