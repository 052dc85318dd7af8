/*
 * Sends one rasterized page through printingHandler.b.invokeMethod as onPageRasterized, with a map
 * that holds the pixel bytes, the width, the height and the job's g value.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.HashMap;

import net.nfet.flutter.printing.PrintingHandler;
import net.nfet.flutter.printing.PrintingJob;

public final class PageRasterizedRunnable
implements Runnable {
    public final PrintingJob job;
    public final ByteBuffer buffer;
    public final int width;
    public final int height;

    public PageRasterizedRunnable(PrintingJob printingJob, ByteBuffer byteBuffer, int width, int height) {
        this.job = printingJob;
        this.buffer = byteBuffer;
        this.width = width;
        this.height = height;
    }

    @Override
    public final void run() {
        PrintingHandler printingHandler = job.b;
        // array() hands back the buffer's backing array, so the buffer must be heap-backed;
        // PdfRasterTask makes it with ByteBuffer.allocate.
        byte[] image = this.buffer.array();
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        hashMap.put("image", image);
        hashMap.put("width", this.width);
        hashMap.put("height", this.height);
        hashMap.put("job", job.g);
        // Runs on the main looper, where PdfRasterTask posts it.
        printingHandler.b.invokeMethod("onPageRasterized", hashMap);
    }
}
