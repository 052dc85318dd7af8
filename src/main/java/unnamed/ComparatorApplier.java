/*
 * Holds two files and, given a Comparator, returns its compare result for them in that order,
 * boxed as an Integer. The same pair can be passed to several comparators this way.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;
import java.util.function.Function;

public final class ComparatorApplier implements Function {
	public final File first;
	public final File second;

	public ComparatorApplier(File first, File second) {
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object apply(Object comparator) {
		return ((Comparator) comparator).compare(this.first, this.second);
	}
}
