// Stand-in for androidx.lifecycle's LifecycleRegistry (host part): plain state, written from this project's calls.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class LifecycleRegistry extends Lifecycle {
    public final List<Event> events = new ArrayList<>();

    // handle event: record it and hand it to every observer
    public void f(Event event) {
        events.add(event);
        for (Consumer<Event> o : new ArrayList<>(observers)) o.accept(event);
    }
}
