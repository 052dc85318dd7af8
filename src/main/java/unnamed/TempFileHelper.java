/*
 * Static helpers for java.nio temp files, named regex groups and StandardOpenOption ordinals. The
 * temp-file helpers call Files.createTempFile, which creates the file at once and builds its name
 * from the prefix, a generated random part and the suffix.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.FileAttribute;
import java.time.Duration;
import java.util.regex.Matcher;

public abstract class TempFileHelper {
    
    public static Path createTikaTempFile(String suffix,
            FileAttribute<?>[] attrs) throws IOException {
        // A null suffix makes Files.createTempFile use ".tmp".
        return Files.createTempFile("apache-tika-", suffix, attrs);
    }
    
    public static String getIdentifier(Matcher matcher) {
        // Each group helper returns null when its named group took no part in the match, throws
        // IllegalArgumentException when the pattern has no group of that name, and
        // IllegalStateException when no match has been made yet.
        return matcher.group("identifier");
    }
    
    public static String getSecondOrganization(Matcher matcher) {
        return matcher.group("secondOrganization");
    }
    
    public static String getMainOrganization(Matcher matcher) {
        return matcher.group("mainOrganization");
    }
    
    public static String getSeparator(Matcher matcher) {
        return matcher.group("separator");
    }
    
    public static Path createTikaTempFileInDir(Path tempDir, String suffix,
            FileAttribute<?>[] attrs) throws IOException {
        // tempDir must already exist; the file is created inside it rather than in the default
        // temp directory.
        return Files.createTempFile(tempDir, "apache-tika-", suffix, attrs);
    }
    
    public static int getDsyncOptionOrdinal() {
        // Ordinals follow the declaration order of StandardOpenOption.
        return StandardOpenOption.DSYNC.ordinal();
    }
    
    public static int getWriteOptionOrdinal() {
        return StandardOpenOption.WRITE.ordinal();
    }
    
    public static int getSyncOptionOrdinal() {
        return StandardOpenOption.SYNC.ordinal();
    }
    
    public static Path createTikaStreamTempFile(FileAttribute<?>[] attrs)
            throws IOException {
        return Files.createTempFile("TIKA_streamstore_", ".tmp", attrs);
    }
    
    public static void getOneSecondDuration() {
        Duration.ofMillis(1_000L);
    }
}
