// Stand-in for commons-io's IOIndexedException, written from this project's calls; not the library's code.
package org.apache.commons.io;

import java.io.IOException;

public class IOIndexedException extends IOException {
    public IOIndexedException(String message, Throwable cause) {
        super(message, cause);
    }
}
