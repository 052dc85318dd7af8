// Stand-in for commons-io's SimplePathVisitor, written from this project's calls; not the library's code.
package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;

public class SimplePathVisitor extends SimpleFileVisitor<Path> {
    // A visit failure goes to the visitor's visitFileFailed (by default: rethrown).
    public static FileVisitResult a(SimplePathVisitor v, Path p, IOException e) throws IOException {
        return v.visitFileFailed(p, e);
    }

    public static FileVisitResult b(SimplePathVisitor v, Path p, IOException e) throws IOException {
        return a(v, p, e);
    }
}
