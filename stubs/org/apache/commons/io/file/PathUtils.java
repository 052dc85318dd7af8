// Stand-in for commons-io's PathUtils, written from this project's calls; not the library's code.
package org.apache.commons.io.file;

import java.nio.file.OpenOption;
import java.nio.file.Path;

public class PathUtils {
    public static final OpenOption[] a = {};

    public static String d(Path path) {
        Path name = path.getFileName();
        return name == null ? null : name.toString();
    }
}
