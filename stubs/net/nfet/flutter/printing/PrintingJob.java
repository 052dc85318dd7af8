// Stand-in for the printing plugin's PrintingJob (host part): plain state, written from this project's calls.
package net.nfet.flutter.printing;

import android.content.Context;
import android.print.PrintJob;
import android.print.PrintManager;

public class PrintingJob {
    public static PrintManager h;
    public final Context a;
    public final PrintingHandler b;
    public PrintJob c; // the system print job, null until created
    public final int g; // job id

    public PrintingJob(Context a, PrintingHandler b, int g) {
        this.a = a;
        this.b = b;
        this.g = g;
    }
}
