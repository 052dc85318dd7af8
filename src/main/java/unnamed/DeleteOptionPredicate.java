/*
 * Tests a value against one of two rules picked by mode. Mode 0 treats the value as an Integer and
 * accepts any nonzero number. Every other mode accepts a DeleteOption only when it is
 * StandardDeleteOption.OVERRIDE_READ_ONLY.
 */
package unnamed;

import java.nio.file.OpenOption;
import java.util.function.Predicate;

import org.apache.commons.io.file.DeleteOption;
import org.apache.commons.io.file.PathUtils;
import org.apache.commons.io.file.StandardDeleteOption;

public final class DeleteOptionPredicate implements Predicate {
	public final int mode;

	public DeleteOptionPredicate(int mode) {
		this.mode = mode;
	}

	@Override
	public final boolean test(Object value) {
		switch (mode) {
			// For example 3 passes and 0 fails; a null value throws NullPointerException on
			// unboxing.
			case 0:  return ((Integer) value).intValue() != 0;
			case 1: {
						 DeleteOption option = (DeleteOption) value;
						 OpenOption[] ignored = PathUtils.a;
						 return option == StandardDeleteOption.OVERRIDE_READ_ONLY;
					 }
			default: DeleteOption deleteOption = (DeleteOption) value;
						 return StandardDeleteOption.OVERRIDE_READ_ONLY == deleteOption;
		}
	}
}
