// Stand-in for tika's MimeTypesFactory, written from this project's calls; not the library's code.
package org.apache.tika.mime;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;

public class MimeTypesFactory {
    // reads the definitions behind the URL
    public static byte[] a(URL url) {
        try (InputStream in = url.openStream()) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
