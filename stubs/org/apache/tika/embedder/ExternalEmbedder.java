// Stand-in for tika's ExternalEmbedder, written from this project's calls; not the library's code.
package org.apache.tika.embedder;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ExternalEmbedder {
    // copies everything from in to out
    public static void a(InputStream in, OutputStream out) throws IOException {
        in.transferTo(out);
        out.flush();
    }
}
