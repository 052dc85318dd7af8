// Stand-in for tika's AsyncProcessor, written from this project's calls; not the library's code.
package org.apache.tika.pipes.async;

import org.apache.tika.pipes.pipesiterator.TotalCounter;

public class AsyncProcessor {
    public long totalCount = -1;

    // counting task: runs the counter and keeps its total
    public static void a(AsyncProcessor p, TotalCounter c) {
        c.startTotalCount();
        p.totalCount = c.getTotalCount();
    }
}
