// Stand-in for commons-io's IOFileFilter, written from this project's calls; not the library's code.
package org.apache.commons.io.filefilter;

import java.io.File;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

public interface IOFileFilter {
    boolean accept(File dir, String name);

    default boolean accept(File file) {
        return accept(file.getParentFile(), file.getName());
    }

    default FileVisitResult a(Path path, BasicFileAttributes attrs) {
        return accept(path.toFile()) ? FileVisitResult.CONTINUE : FileVisitResult.TERMINATE;
    }
}
