// Stand-in for commons-io's CountingPathVisitor, written from this project's calls; not the library's code.
package org.apache.commons.io.file;

import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

public class CountingPathVisitor extends SimplePathVisitor {
    public long files, dirs;

    @Override
    public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) {
        dirs++;
        return FileVisitResult.CONTINUE;
    }

    @Override
    public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) {
        files++;
        return FileVisitResult.CONTINUE;
    }
}
