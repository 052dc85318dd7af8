/*
 * Adapts a SimplePathVisitor into an IOBiFunction of path and IOException. Kind 0 forwards to
 * SimplePathVisitor.b and any other kind to SimplePathVisitor.a, each with the visitor first.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.Path;

import org.apache.commons.io.file.SimplePathVisitor;
import org.apache.commons.io.function.IOBiFunction;

public final class PathVisitorFunction implements IOBiFunction {
    public final int kind;
    public final SimplePathVisitor visitor;
    public PathVisitorFunction(final SimplePathVisitor visitor, final int kind) {
        this.kind = kind;
        this.visitor = visitor;
    }

    @Override
    public final Object a(Object path, IOException exception) throws IOException {
        switch (kind) {
            case 0 -> {
                // The cast throws ClassCastException if path is not a Path.
                return SimplePathVisitor.b(visitor, (Path) path, exception);
            }
            default -> {
                return SimplePathVisitor.a(visitor, (Path) path, exception);
            }
        }
    }
}
