// Stand-in for tika's SafeContentHandler, written from this project's calls; not the library's code.
package org.apache.tika.sax;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;

public class SafeContentHandler {
    public final ContentHandler handler;

    public SafeContentHandler(ContentHandler handler) {
        this.handler = handler;
    }

    public interface Output {
        void write(char[] ch, int start, int length);
    }

    /**
     * Passes text through unchanged, unlike Tika's SafeContentHandler, which replaces characters
     * that are invalid in XML.
     */
    public static void a(SafeContentHandler h, char[] ch, int start, int length) {
        try {
            h.handler.characters(ch, start, length);
        } catch (SAXException e) {
            throw new RuntimeException(e);
        }
    }

    public static void b(SafeContentHandler h, char[] ch, int start, int length) {
        try {
            h.handler.ignorableWhitespace(ch, start, length);
        } catch (SAXException e) {
            throw new RuntimeException(e);
        }
    }
}
