/*
 * Static one-line wrappers over java.nio.file and java.util calls.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.attribute.DosFileAttributeView;
import java.util.Locale;

public abstract class PathHelper {
    
    public static Path relativePaths(String[] more) {
        // An empty first element adds nothing, so {"a", "b"} gives the relative path a/b and an
        // empty array gives the empty path.
        return Paths.get("", more);
    }
    
    public static Path parentRelativePath(String[] more) {
        // {"a", "b"} gives ../a/b; an empty array gives just the parent path.
        return Paths.get("..", more);
    }
    
    public static Locale.LanguageRange languageRange(String language) {
        return new Locale.LanguageRange(language);
    }
    
    public static void doNothing() {
        // no-op
    }
    
    public static void makeWritable(DosFileAttributeView view)
            throws IOException {
        // Clears the DOS read-only attribute through the given view.
        view.setReadOnly(false);
    }
}
