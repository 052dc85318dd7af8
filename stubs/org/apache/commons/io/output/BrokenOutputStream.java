// Stand-in for commons-io's BrokenOutputStream, written from this project's calls; not the library's code.
package org.apache.commons.io.output;

import java.io.IOException;
import java.io.OutputStream;
import java.util.function.Function;

public class BrokenOutputStream extends OutputStream {
    public static int f;
    final Function<String, ?> e;

    // e turns the failed operation's name into the exception thrown
    public BrokenOutputStream(Function<String, ?> e) {
        this.e = e;
    }

    @Override
    public void write(int b) throws IOException {
        throw (IOException) e.apply("write");
    }
}
