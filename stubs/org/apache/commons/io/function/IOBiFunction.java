// Stand-in for commons-io's IOBiFunction, written from this project's calls; not the library's code.
package org.apache.commons.io.function;

import java.io.IOException;

// The second argument is an IOException (PathVisitorFunction implements it raw as a(Object, IOException)).
public interface IOBiFunction<T, U extends IOException, R> {
    R a(T t, U u) throws IOException;
}
