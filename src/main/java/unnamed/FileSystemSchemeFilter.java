/*
 * Predicate that keeps only file-system providers whose scheme matches the stored one.
 */
package unnamed;

import java.nio.file.spi.FileSystemProvider;
import java.util.function.Predicate;

import org.apache.commons.io.file.spi.FileSystemProviders;

public final class FileSystemSchemeFilter
implements Predicate {
    public final String scheme;

    public FileSystemSchemeFilter(String scheme) {
        this.scheme = scheme;
    }

    @Override
    public final boolean test(Object object) {
        FileSystemProvider fileSystemProvider = (FileSystemProvider)object;
        FileSystemProviders ignored = FileSystemProviders.b;
        // Case is ignored, so a provider reporting FILE matches a filter built with "file".
        return fileSystemProvider.getScheme().equalsIgnoreCase(this.scheme);
    }
}
