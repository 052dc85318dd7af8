/*
 * Turns an uncaught exception on a printing thread into a kind 1 job callback, posted to the main
 * looper with the exception's message.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import net.nfet.flutter.printing.PrintingJob;

public final class PrintingExceptionHandler
implements Thread.UncaughtExceptionHandler {
    public final PrintingJob job;

    public PrintingExceptionHandler(PrintingJob printingJob) {
        this.job = printingJob;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        // getMessage may be null, and it is passed on unchanged.
        String message = throwable.getMessage();
        new Handler(Looper.getMainLooper()).post(new JobCallbackRunnable(this.job, message, 1));
    }
}
