/*
 * Turns an element index and its IOException into an IOIndexedException. The message names the
 * exception's simple class name, the index and the original message, and the original exception is
 * kept as the cause.
 */
package unnamed;

import java.io.IOException;
import java.util.function.BiFunction;

import org.apache.commons.io.IOIndexedException;

public final class IndexedErrorMapper implements BiFunction {
    @Override
    public final Object apply(Object index, final Object ioException) {
        final int num = (int) index;
        final IOException exception = (IOException) ioException;
        // A null exception yields "Null" for both the name and the message. For example, index
        // 1234 gives "Null #1,234: Null", with the grouping separator depending on the default
        // locale.
        final String exceptionName = exception == null ? "Null" : exception.getClass().getSimpleName();
        final String message = exception != null ? exception.getMessage() : "Null";
        // error format
        final String errorFormat = String.format("%s #%,d: %s", exceptionName, num, message);
        return new IOIndexedException(errorFormat, exception);
    }
}
