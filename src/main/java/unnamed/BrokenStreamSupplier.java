/*
 * Supplies a new object on every call, chosen by an integer kind fixed at construction. Kinds 0 to
 * 2 return an IOException for a broken input stream, reader or writer; it is returned, not thrown.
 * Kind 3 returns an 8192-byte buffer, kind 4 an 8192-char buffer, and any other kind a one-byte
 * array. Each branch first reads a static field of a library class and discards it.
 */
package unnamed;

import java.io.IOException;
import java.util.function.Supplier;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.input.BrokenInputStream;
import org.apache.commons.io.input.BrokenReader;
import org.apache.commons.io.input.ReadAheadInputStream;
import org.apache.commons.io.output.BrokenWriter;

public final class BrokenStreamSupplier implements Supplier {
    public final int kind;
    public BrokenStreamSupplier(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0 -> {
                int ignored = BrokenInputStream.f;
                return new IOException("Broken input stream");
            }
            case 1 -> {
                int ignored = BrokenReader.f;
                return new IOException("Broken reader");
            }
            case 2 -> {
                int ignored = BrokenWriter.f;
                return new IOException("Broken writer");
            }
            case 3 -> {
                byte[] ignored = IOUtils.a;
                return new byte[8192];
            }
            case 4 -> {
                byte[] ignored = IOUtils.a;
                return new char[8192];
            }
            // Reached by any kind other than 0 to 4, including negative values.
            default -> {
                SupplierThreadLocal ignored = ReadAheadInputStream.s_2;
                return new byte[1];
            }
        }
    }
}
