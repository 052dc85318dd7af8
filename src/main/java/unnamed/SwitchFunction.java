/*
 * Puts three unrelated functions behind one kind switch. Kind 0 maps a ByteOrderMark to the length
 * of its f array. Kind 1 maps a message to a new IOException, returned rather than thrown. Any
 * other kind passes an IOFileFilter through after a null check.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;
import java.util.function.Function;

import org.apache.commons.io.ByteOrderMark;
import org.apache.commons.io.filefilter.IOFileFilter;
import org.apache.commons.io.output.BrokenOutputStream;

public final class SwitchFunction implements Function {
    public final int kind;
    public SwitchFunction(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(final Object value) {
        switch (kind) {
            case 0 -> {
                final ByteOrderMark byteOrderMark = (ByteOrderMark) value;
                return byteOrderMark.f.length;
            }
            case 1 -> {
                final String message = (String) value;
                final int ignored = BrokenOutputStream.f;
                // A null message gives "Broken output stream: null".
                return new IOException(GeneralUtils.concatTwoStrings("Broken output stream: ", message));
            }
            default -> {
                final IOFileFilter fileFilter = (IOFileFilter) value;
                // Rejects null with NullPointerException and otherwise returns the same filter
                // object, acting as an identity function.
                Objects.requireNonNull(fileFilter);
                return fileFilter;
            }
        }
    }
}
