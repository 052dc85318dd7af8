// Stand-in for commons-io's EmptyFileFilter, written from this project's calls; not the library's code.
package org.apache.commons.io.filefilter;

import java.nio.file.FileVisitResult;

public class EmptyFileFilter {
    public static int g;

    public FileVisitResult c(boolean empty) {
        return empty ? FileVisitResult.CONTINUE : FileVisitResult.TERMINATE;
    }
}
