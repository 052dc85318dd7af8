// Stand-in for the printing plugin's PrintingHandler (host part): forwards job events to its channel, written from this project's calls.
package net.nfet.flutter.printing;

import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;

public class PrintingHandler {
    public final MethodChannel b;

    public PrintingHandler(MethodChannel b) {
        this.b = b;
    }

    // The print job finished: completed or not, with an error message or null.
    public void a(PrintingJob job, boolean completed, String error) {
        HashMap<String, Object> m = new HashMap<>();
        m.put("completed", completed);
        m.put("error", error);
        m.put("job", job.g);
        b.invokeMethod("onCompleted", m);
    }

    // Rasterizing ended, with an error message or null.
    public void b(PrintingJob job, String error) {
        HashMap<String, Object> m = new HashMap<>();
        m.put("error", error);
        m.put("job", job.g);
        b.invokeMethod("onPageRasterEnd", m);
    }
}
