/*
 * Static wrappers around Process, ProcessBuilder, Path and Files calls, most of them fixing one
 * timeout or argument. The waitFor variants block the calling thread up to the stated time and
 * return early once the process exits. Those returning boolean report whether it exited in time;
 * the void ones drop that answer.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.nio.file.attribute.FileTime;
import java.time.Instant;
import java.util.HashSet;
import java.util.concurrent.TimeUnit;

import org.apache.commons.io.file.CountingPathVisitor;

public abstract class ProcessFileUtils {
    public static void waitFor200Millis(final Process process)
            throws InterruptedException {
        process.waitFor(200, TimeUnit.MILLISECONDS);
    }

    public static boolean waitFor30Seconds(final Process process)
            throws InterruptedException {
        return process.waitFor(30, TimeUnit.SECONDS);
    }

    public static void waitFor500MillisVoid(final Process process)
            throws InterruptedException {
        process.waitFor(500, TimeUnit.MILLISECONDS);
    }

    public static boolean waitFor500Millis(final Process process)
            throws InterruptedException {
        return process.waitFor(500, TimeUnit.MILLISECONDS);
    }

    /**
     * Arguments are in reverse order from Path.resolve: resolvePath("b", Path.of("a")) yields a/b,
     * and an absolute other is returned as it is.
     */
    public static Path resolvePath(String other, Path path) {
        return path.resolve(other);
    }

    /**
     * Returns the epoch instant, the zero point of FileTime, not the current time.
     */
    public static FileTime emptyFileTime() {
        return FileTime.from(Instant.EPOCH);
    }

    public static void waitFor10Seconds(final Process process)
            throws InterruptedException {
        // 10 * 1000 milliseconds is 10 seconds.
        process.waitFor(10 * 1000, TimeUnit.MILLISECONDS);
    }

    public static void redirectOutputTo(final ProcessBuilder processBuilder, final File file) {
        // Replaces any earlier stdout redirect on this builder; the file is created or truncated
        // when the process starts.
        processBuilder.redirectOutput(file);
    }

    public static void setPosixPermissions(final Path path, final HashSet permissions) throws IOException {
        // Throws UnsupportedOperationException on a file system without POSIX attributes.
        Files.setPosixFilePermissions(path, permissions);
    }

    public static void walkTree(Path start, CountingPathVisitor visitor)
            throws IOException {
        // Walks depth-first with default options, so symbolic links are not followed.
        Files.walkFileTree(start, visitor);
    }

    public static void createDirectories(final Path path, final FileAttribute[] attributes) throws IOException {
        // Also creates missing parents and does not fail if the directory already exists; the
        // attributes apply to each directory it creates.
        Files.createDirectories(path, attributes);
    }

    public static boolean waitForMillis(final Process process, long timeout)
            throws InterruptedException {
        // With a zero or negative timeout this checks once whether the process has exited, without
        // waiting.
        return process.waitFor(timeout, TimeUnit.MILLISECONDS);
    }
}
