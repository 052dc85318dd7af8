/*
 * Wraps an IOConsumer so that a failing element does not stop iteration. IndexedErrorMapper turns
 * each IOException into an indexed exception, which is appended to the list held in the shared
 * AtomicReference. The shared counter supplies each element's position.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import org.apache.commons.io.function.IOConsumer;

public final class ConsumerWithErrorCollection implements Consumer {
    public final IOConsumer consumer;
    public final AtomicReference errors;
    public final IndexedErrorMapper errorMapper;
    public final AtomicInteger count;

    public ConsumerWithErrorCollection(IOConsumer consumer, AtomicReference errors, IndexedErrorMapper errorMapper, AtomicInteger count) {
        this.consumer = consumer;
        this.errors = errors;
        this.errorMapper = errorMapper;
        this.count = count;
    }

    @Override
    public final void accept(Object obj) {
        try {
            consumer.accept(obj);
        } catch (IOException e) {
            // The list is created only on the first failure, so the reference stays null when
            // every element succeeds.
            if (errors.get() == null) {
                errors.set(new ArrayList<>());
            }
            Integer index = count.get();
            ((List) errors.get()).add((IOException) errorMapper.apply(index, e));
        }
        // This runs after both success and failure, so indices advance by one per element. With
        // count starting at 0, a failure on the third element is recorded as #2.
        count.incrementAndGet();
    }
}
