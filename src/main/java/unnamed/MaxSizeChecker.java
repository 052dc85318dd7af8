/*
 * IntUnaryOperator that returns the requested size unchanged after a bound check.
 */
package unnamed;

import java.util.function.IntUnaryOperator;

import org.apache.commons.io.build.AbstractStreamBuilder;

public final class MaxSizeChecker
implements IntUnaryOperator {
    public final AbstractStreamBuilder builder;

    public MaxSizeChecker(AbstractStreamBuilder abstractStreamBuilder) {
        this.builder = abstractStreamBuilder;
    }

    @Override
    public final int applyAsInt(int request) {
        if (request > Integer.MAX_VALUE) {
            // The %,d pattern groups digits, so 2147483647 prints as 2,147,483,647 in an English
            // locale.
            throw new IllegalArgumentException(String.format("Request %,d exceeds maximum %,d", Integer.valueOf(request), Integer.valueOf(Integer.MAX_VALUE)));
        }
        return request;
    }
}
