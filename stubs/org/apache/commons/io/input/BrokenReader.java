// Stand-in for commons-io's BrokenReader, written from this project's calls; not the library's code.
package org.apache.commons.io.input;

import java.io.IOException;
import java.io.Reader;
import java.util.function.Supplier;

public class BrokenReader extends Reader {
    public static int f;
    final Supplier<?> s;

    public BrokenReader(Supplier<?> s) {
        this.s = s;
    }

    @Override
    public int read(char[] c, int off, int len) throws IOException {
        throw (IOException) s.get();
    }

    @Override
    public void close() throws IOException {
        throw (IOException) s.get();
    }
}
