// Stand-in for commons-io's IOSupplier, written from this project's calls; not the library's code.
package org.apache.commons.io.function;

import java.io.IOException;

public interface IOSupplier<T> {
    T get() throws IOException;
}
