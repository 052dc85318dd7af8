// Stand-in for androidx.lifecycle's Lifecycle (host part): plain state, written from this project's calls.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public abstract class Lifecycle {
    public enum Event { ON_CREATE, ON_PAUSE, ON_STOP }

    public final List<Consumer<Event>> observers = new ArrayList<>();

    // add observer
    public void a(Consumer<Event> observer) { observers.add(observer); }
}
