/*
 * Checks one captured file against each filter or pattern given to test: mode 0 applies an
 * IOFileFilter to the file, and any other mode compares only the file's name, not its path, with
 * the given string, case-sensitively.
 */
package unnamed;

import java.io.File;
import java.util.function.Predicate;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOCase;
import org.apache.commons.io.filefilter.IOFileFilter;

public final class FileNamePredicate implements Predicate {
    public final int mode;
    public final File file;

    public FileNamePredicate(File file,
            int mode) {
        this.mode = mode;
        this.file = file;
    }

    @Override
    public final boolean test(Object filter) {
        switch (mode) {
            case 0: {
                return ((IOFileFilter)filter).accept(file);
            }
            default: {
                String name = file.getName();
                return FilenameUtils.b(name,
                        ((String)filter), IOCase.SENSITIVE);
            }
        }
    }
}
