package unnamed;

import java.nio.file.Path;
import java.util.Objects;
import java.util.function.Predicate;

import org.apache.commons.io.ByteOrderMark;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOCase;
import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.filefilter.AbstractFileFilter;
import org.apache.commons.io.filefilter.PrefixFileFilter;
import org.apache.commons.io.filefilter.SuffixFileFilter;
import org.apache.commons.io.input.BOMInputStream;

/**
 * Kind 0 tests whether a ByteOrderMark matches the start of the stream's BOM bytes. The default
 * kind matches value against a name taken from the target Path. Kinds 1 and 2 test whether the
 * stored file name starts with the given prefix or ends with the given suffix.
 */
public final class CompositeFilterPredicate implements Predicate {
    public final int kind;
    public final Object target;
    public final String fileName;

    public CompositeFilterPredicate(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
        this.fileName = null;
    }

    public CompositeFilterPredicate(final AbstractFileFilter fileFilter, final String fileName, final int kind) {
        this.kind = kind;
        this.target = fileFilter;
        this.fileName = fileName;
    }

    @Override
    public final boolean test(Object value) {
        switch (kind) {
            case 0 -> {
                // Order matters here. The identity test runs first, so two null arrays count as a
                // match, and only then does a null stream array fail. A null mark array with a
                // non-null stream array throws NullPointerException at the length check.
                final BOMInputStream bomInputStream = (BOMInputStream) target;
                final ByteOrderMark byteOrderMark = (ByteOrderMark) value;
                final int[] streamBom = bomInputStream.i;
                final int[] fileBom = byteOrderMark.f;
                // Compare the byte order mark with the one from the input stream, return true if they match
                if (fileBom == streamBom) {
                    return true;
                }

                // no stream data, no comparison
                if (streamBom == null) {
                    return false;
                }
                // stream data is not long enough, no comparison
                if (streamBom.length < fileBom.length) {
                    return false;
                }

                // Only the mark's length is compared, so extra stream bytes are ignored: stream
                // {1, 2, 3, 9} matches mark {1, 2, 3}.
                final int max = fileBom.length;
                // compare both from the beginning up to max
                for (int i = 0; i < max; i++) {
                    if (fileBom[i] != streamBom[i]) {
                        return false;
                    }
                }
                return true;
            }
            case 1 -> {
                final PrefixFileFilter fileFilter = (PrefixFileFilter) target;
                final String stringValue = (String) value;
                Objects.requireNonNull(fileFilter);
                return this.fileName.startsWith(stringValue);
            }
            case 2 -> {
                final SuffixFileFilter filter = (SuffixFileFilter) target;
                final String suffix = (String) value;
                Objects.requireNonNull(filter);
                return this.fileName.endsWith(suffix);
            }
            default -> {
                final Path path = (Path) target;
                final String stringValue = (String) value;

                final String fileName = PathUtils.d(path);
                // IOCase.SENSITIVE makes the match case-sensitive on every platform.
                return FilenameUtils.b(fileName, stringValue, IOCase.SENSITIVE);
            }
        }
    }
}
