/*
 * Tests one argument against values captured at construction, with the mode choosing the check. In
 * modes 0 and 1 the argument is a filter applied to a captured file or path; in modes 2 and 3 the
 * argument is a name compared with a captured string.
 */
package unnamed;

import java.io.File;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.function.Predicate;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.filefilter.NameFileFilter;

/// Tests a filter or a name against the captured values, selected by mode.
public final class FileFilterPredicate implements Predicate {

    public final int mode;
    public final Object owner;
    public final Object value;

    public FileFilterPredicate(int mode, Object owner, Object value) {
        this.mode = mode;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final boolean test(Object fileFilter) {
        switch (mode) {
            case 0: {
                // owner is the directory and value the file name, as IOFileFilter.accept(File,
                // String) expects.
                return ((IOFileFilter)fileFilter).accept(
                        ((File)owner), ((String)value));
            }
            case 1: {
                // A path counts as a match only when the filter's result is CONTINUE; any other
                // FileVisitResult gives false.
                return ((IOFileFilter)fileFilter).a(
                        ((Path)owner), ((BasicFileAttributes)value))
                        == FileVisitResult.CONTINUE;
            }
            case 2: {
                return ((NameFileFilter)owner).h.e(
                        ((String)value), ((String)fileFilter));
            }
            // Every mode above 2 lands here, with a null case argument.
            default: {
                return FilenameUtils.b(((String)value),
                        ((String)fileFilter), null);
            }
        }
    }
}
