/*
 * Converts a Path to a String through toString when mode is 0, or to a java.io.File through toFile
 * for any other mode.
 */
package unnamed;

import java.nio.file.Path;
import java.util.function.Function;

public final class PathConverter implements Function {
	public final int mode;

	public PathConverter(int mode) {
		this.mode = mode;
	}

	@Override
	public final Object apply(Object value) {
		Path path = (Path) value;
		switch (mode) {
			case 0:
				return path.toString();
			default:
				// toFile throws UnsupportedOperationException for a path outside the default file
				// system.
				return path.toFile();
		}
	}
}
