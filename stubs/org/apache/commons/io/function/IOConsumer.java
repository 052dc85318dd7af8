// Stand-in for commons-io's IOConsumer, written from this project's calls; not the library's code.
package org.apache.commons.io.function;

import java.io.IOException;

public interface IOConsumer<T> {
    void accept(T t) throws IOException;
}
