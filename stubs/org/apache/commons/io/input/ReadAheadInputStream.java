// Stand-in for commons-io's ReadAheadInputStream, written from this project's calls; not the library's code.
package org.apache.commons.io.input;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.BrokenStreamSupplier;
import unnamed.SupplierThreadLocal;

public class ReadAheadInputStream extends FilterInputStream {
    // each thread's one-byte buffer
    public static final SupplierThreadLocal s_2 = new SupplierThreadLocal(new BrokenStreamSupplier(5), 2);

    public ReadAheadInputStream(InputStream in) {
        super(in);
    }

    // Fills b from the stream (less at its end); returns the count read.
    public static int a(ReadAheadInputStream r, byte[] b) throws IOException {
        return r.in.readNBytes(b, 0, b.length);
    }
}
