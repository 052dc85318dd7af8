// Stand-in for commons-io's BrokenInputStream, written from this project's calls; not the library's code.
package org.apache.commons.io.input;

import java.io.IOException;
import java.io.InputStream;
import java.util.function.Supplier;

public class BrokenInputStream extends InputStream {
    public static int f;
    final Supplier<?> s;

    public BrokenInputStream(Supplier<?> s) {
        this.s = s;
    }

    @Override
    public int read() throws IOException {
        throw (IOException) s.get();
    }
}
