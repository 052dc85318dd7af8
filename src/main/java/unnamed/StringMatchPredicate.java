/*
 * Tests a string against a fixed pattern. Mode 0 requires exact, case-sensitive equality, and any
 * other mode calls FilenameUtils.b with the pattern, the candidate and IOCase.SENSITIVE.
 */
package unnamed;

import java.util.function.Predicate;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOCase;

public final class StringMatchPredicate implements Predicate {
	public final String pattern;
	public final int mode;

	public StringMatchPredicate(String pattern, int mode) {
		this.mode = mode;
		this.pattern = pattern;
	}

	@Override
	public final boolean test(Object value) {
		String candidate = (String) value;
		switch (mode) {
			case 0:
				// A null candidate gives false, but a null pattern throws NullPointerException.
				return pattern.equals(candidate);
			default:
				return FilenameUtils.b(pattern, candidate, IOCase.SENSITIVE);
		}
	}
}
