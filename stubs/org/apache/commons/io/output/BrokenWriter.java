// Stand-in for commons-io's BrokenWriter, written from this project's calls; not the library's code.
package org.apache.commons.io.output;

import java.io.IOException;
import java.io.Writer;
import java.util.function.Supplier;

public class BrokenWriter extends Writer {
    public static int f;
    /**
     * A supplied non-IOException becomes a ClassCastException here; commons-io throws it
     * unchanged.
     */
    final Supplier<?> s;

    public BrokenWriter(Supplier<?> s) {
        this.s = s;
    }

    @Override
    public void write(char[] c, int off, int len) throws IOException {
        throw (IOException) s.get();
    }

    @Override
    public void flush() throws IOException {
        throw (IOException) s.get();
    }

    @Override
    public void close() throws IOException {
        throw (IOException) s.get();
    }
}
