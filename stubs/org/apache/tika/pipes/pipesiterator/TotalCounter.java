// Stand-in for tika's TotalCounter, written from this project's calls; not the library's code.
package org.apache.tika.pipes.pipesiterator;

public interface TotalCounter {
    void startTotalCount();

    long getTotalCount();
}
