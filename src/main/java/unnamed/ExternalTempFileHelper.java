/*
 * Static wrappers for temp-file and process handling. They create a temp file with a fixed prefix,
 * copy a bounded stream into a file, delete a file, truncate instants to whole seconds and wait a
 * bounded time for a process.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.CopyOption;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.concurrent.TimeUnit;

import org.apache.tika.io.BoundedInputStream;

public abstract class ExternalTempFileHelper {
    public static Path createTempFile(FileAttribute[] attrs) throws IOException {
        // With an empty suffix the generated name ends with its random part and has no ".tmp"
        // extension.
        return Files.createTempFile("tika-external2-", "", attrs);
    }
    public static Instant truncateToSeconds(Instant instant) {
        return instant.truncatedTo(ChronoUnit.SECONDS);
    }
    public static void continueResult() {
        FileVisitResult result = FileVisitResult.CONTINUE;
    }
    public static void deleteFile(Path file) throws IOException {
        // A file that is already gone is not an error: deleteIfExists returns false instead of
        // throwing.
        Files.deleteIfExists(file);
    }
    public static void copyStream(BoundedInputStream stream, Path file, CopyOption[] opt) throws IOException {
        // Unless opt contains REPLACE_EXISTING, Files.copy throws FileAlreadyExistsException when
        // the target exists, as a freshly created temp file does.
        Files.copy(stream, file, opt);
    }
    public static boolean waitForProcess(Process process) {
        try {
            // Waits at most 60 seconds and returns false if the process is still running by then.
            return process.waitFor(60000, TimeUnit.MILLISECONDS);
        } catch (Throwable thrown) {
            // The checked InterruptedException is rethrown unchanged through the generic helper,
            // so the method need not declare it. The throw statement itself never completes.
            throw rethrow(thrown);
        }
    }
    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast is erased at runtime, so the original throwable object propagates as-is.
        throw (T) t;
    }
}
