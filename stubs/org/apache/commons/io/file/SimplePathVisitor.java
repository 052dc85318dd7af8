// Stand-in for commons-io's SimplePathVisitor, written from this project's calls; not the library's code.
package org.apache.commons.io.file;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.SimpleFileVisitor;

import unnamed.PathVisitorFunction;

public class SimplePathVisitor extends SimpleFileVisitor<Path> {
    private final PathVisitorFunction failed = new PathVisitorFunction(this, 0);

    // A visit failure goes through the visitor's failure function.
    @Override
    public FileVisitResult visitFileFailed(Path p, IOException e) throws IOException {
        return (FileVisitResult) failed.a(p, e);
    }

    // The default failure handling: rethrown.
    public static FileVisitResult a(SimplePathVisitor v, Path p, IOException e) throws IOException {
        return v.rethrow(p, e);
    }

    public static FileVisitResult b(SimplePathVisitor v, Path p, IOException e) throws IOException {
        return a(v, p, e);
    }

    private FileVisitResult rethrow(Path p, IOException e) throws IOException {
        return super.visitFileFailed(p, e);
    }
}
