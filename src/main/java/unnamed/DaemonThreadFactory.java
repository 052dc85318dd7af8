/*
 * Creates threads for two libraries from one ThreadFactory, with the mode fixed at construction
 * choosing which kind each newThread call returns.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

import org.apache.commons.io.input.ReadAheadInputStream;
import org.apache.tika.concurrent.SimpleThreadPoolExecutor;

/// [ThreadFactory] that creates daemon read-ahead threads or delegates to
/// [SimpleThreadPoolExecutor].
public final class DaemonThreadFactory implements ThreadFactory {
    
    public final int mode;
    
    public DaemonThreadFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public final Thread newThread(Runnable r) {
        switch (mode) {
            case 0: {
                // Reading the static field makes sure ReadAheadInputStream is initialized before
                // the thread is made; the value itself is discarded.
                Object ignored = ReadAheadInputStream.s_2;
                Thread thread = new Thread(r, "commons-io-read-ahead");
                // A daemon thread does not keep the JVM alive, so a pending read-ahead cannot
                // block shutdown.
                thread.setDaemon(true);
                return thread;
            }
            default: {
                return SimpleThreadPoolExecutor.a(r);
            }
        }
    }
}
