/*
 * Runs a profile installation off the calling thread in two steps: a mode 0 instance creates a
 * fresh executor and submits a mode 1 copy of itself, and that copy performs the install on the
 * executor's thread.
 */
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/// Installs an [ProfileInstaller] profile for this application.
public final class ProfileInstallTask implements Runnable {
    
    public final int mode;
    
    public final Context context;
    
    public ProfileInstallTask(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // With core size 0, one thread at most and an unbounded queue, the executor starts
                // a single worker for the task, and a keep-alive of 0 lets that worker end once
                // the queue is empty.
                new ThreadPoolExecutor(
                        /* corePoolSize */ 0,
                        /* maximumPoolSize */ 1, /* keepAliveTime */ 0L,
                        TimeUnit.MILLISECONDS, /* workQueue */ new LinkedBlockingQueue<>())
                        .execute(new ProfileInstallTask(context, 1));
                break;
            }
            default: {
                // Any work ProfileInstaller.b hands to the DirectExecutor runs inline on this same
                // worker thread.
                ProfileInstaller.b(this.context, new DirectExecutor(),
                        ProfileInstaller.a, /* isProcessStarted */ false);
            }
        }
    }
}
