/*
 * Runnable that calls job.b.b with the job and the message; both kinds make the same call.
 */
package unnamed;

import net.nfet.flutter.printing.PrintingJob;

public final class JobCallbackRunnable
implements Runnable {
    public final int kind;
    public final PrintingJob job;
    /**
     * An error text, or null when a rasterizing run succeeded, as PdfRasterTask posts it.
     */
    public final String message;

    public JobCallbackRunnable(PrintingJob printingJob, String message, int kind) {
        this.kind = kind;
        this.job = printingJob;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                job.b.b(job, message);
                return;
            }
            case 0: 
        }
        job.b.b(job, message);
    }
}
