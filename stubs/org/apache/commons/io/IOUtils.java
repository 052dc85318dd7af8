// Stand-in for commons-io's IOUtils, written from this project's calls; not the library's code.
package org.apache.commons.io;

public class IOUtils {
    public static final byte[] a = {};
}
