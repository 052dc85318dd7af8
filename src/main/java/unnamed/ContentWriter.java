/*
 * Adapts a SafeContentHandler to its Output interface, passing each written character range,
 * unchanged, to one of two static SafeContentHandler methods chosen by the mode fixed at
 * construction.
 */
package unnamed;

import org.apache.tika.sax.SafeContentHandler;

public final class ContentWriter implements SafeContentHandler.Output {
    
    public final SafeContentHandler handler;
    public final int mode;

    public ContentWriter(SafeContentHandler handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public final void write(char[] cbuf, int off, int len) {
        // Mode 0 goes to a; every other mode goes to b.
        switch (mode) {
            case 0: {
                SafeContentHandler.a(handler, cbuf, off, len);
                return;
            }
            default: {
                SafeContentHandler.b(handler, cbuf, off, len);
            }
        }
    }
}
