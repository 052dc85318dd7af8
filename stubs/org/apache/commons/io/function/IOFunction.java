// Stand-in for commons-io's IOFunction, written from this project's calls; not the library's code.
package org.apache.commons.io.function;

import java.io.IOException;

public interface IOFunction<T, R> {
    R g(T t) throws IOException;
}
