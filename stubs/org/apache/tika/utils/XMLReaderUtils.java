// Stand-in for tika's XMLReaderUtils, written from this project's calls; not the library's code.
package org.apache.tika.utils;

import java.io.StringReader;
import org.xml.sax.InputSource;

public class XMLReaderUtils {
    // every entity resolves to empty input
    public static InputSource a(String publicId, String systemId) {
        return new InputSource(new StringReader(""));
    }
}
