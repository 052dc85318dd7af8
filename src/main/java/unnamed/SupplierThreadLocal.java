/*
 * Gives each thread its own value, created on that thread's first get(). Kinds 0 and 1 call the
 * stored BrokenStreamSupplier; other kinds make a new one-byte array.
 */
package unnamed;

import java.util.Objects;
import java.util.function.Supplier;

import org.apache.commons.io.input.ReadAheadInputStream;

public final class SupplierThreadLocal extends ThreadLocal {
    public final int kind;
    public final Supplier supplier;

    public SupplierThreadLocal(final Supplier supplier, final int kind) {
        this.kind = kind;
        this.supplier = supplier;
    }

    @Override
    public final Object initialValue() {
        return switch (kind) {
            // The cast requires a BrokenStreamSupplier, and any other Supplier fails with
            // ClassCastException on first access. Each thread gets a separate object; for example,
            // supplier kind 3 gives each thread its own 8192-byte buffer.
            case 0 -> ((BrokenStreamSupplier) supplier).get();
            case 1 -> ((BrokenStreamSupplier) supplier).get();
            default -> {
                // Throws NullPointerException when supplier is null.
                Objects.requireNonNull((BrokenStreamSupplier) supplier);
                SupplierThreadLocal ignored = ReadAheadInputStream.s_2;
                yield new byte[1];
            }
        };
    }
}
