// Stand-in for commons-io's UncheckedBufferedReader, written from this project's calls; not the library's code.
package org.apache.commons.io.input;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

public class UncheckedBufferedReader extends BufferedReader {
    public UncheckedBufferedReader(Reader r) {
        super(r);
    }

    public static String a(UncheckedBufferedReader r) throws IOException {
        return r.readLine();
    }
}
