// Stand-in for commons-io's ObservableInputStream, written from this project's calls; not the library's code.
package org.apache.commons.io.input;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.ByteArrayWriteConsumer;
import unnamed.SingleByteReadConsumer;

/**
 * Only data that is read reaches observers here; commons-io also reports end of stream, close and
 * errors to them.
 */
public class ObservableInputStream extends FilterInputStream {
    public static int e;
    final Observer[] o;

    public ObservableInputStream(InputStream in, Observer... o) {
        super(in);
        this.o = o;
    }

    @Override
    public int read() throws IOException {
        int b = super.read();
        if (b >= 0) for (Observer x : o) new SingleByteReadConsumer(b).accept(x);
        return b;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        int n = super.read(b, off, len);
        if (n > 0) for (Observer x : o) new ByteArrayWriteConsumer(b, off, n).accept(x);
        return n;
    }

    public abstract static class Observer {
        public abstract void b(int value);

        public abstract void c(byte[] b, int off, int len);
    }
}
