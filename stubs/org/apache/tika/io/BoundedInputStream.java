// Stand-in for tika's BoundedInputStream, written from this project's calls; not the library's code.
package org.apache.tika.io;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

// Yields at most max bytes of the wrapped stream.
public class BoundedInputStream extends FilterInputStream {
    private long left;

    public BoundedInputStream(long max, InputStream in) {
        super(in);
        left = max;
    }

    @Override
    public int read() throws IOException {
        if (left <= 0) return -1;
        int b = in.read();
        if (b >= 0) left--;
        return b;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (left <= 0) return -1;
        int n = in.read(b, off, (int) Math.min(len, left));
        if (n > 0) left -= n;
        return n;
    }
}
