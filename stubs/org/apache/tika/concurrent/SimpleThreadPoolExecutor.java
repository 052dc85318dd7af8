// Stand-in for tika's SimpleThreadPoolExecutor, written from this project's calls; not the library's code.
package org.apache.tika.concurrent;

public class SimpleThreadPoolExecutor {
    // its thread factory: a daemon worker for the runnable
    public static Thread a(Runnable r) {
        Thread t = new Thread(r, "tika-executor");
        t.setDaemon(true);
        return t;
    }
}
