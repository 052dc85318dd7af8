// Stand-in for androidx.lifecycle's ProcessLifecycleOwner (host part): plain state, written from this project's calls.
package androidx.lifecycle;

public class ProcessLifecycleOwner {
    public static final ProcessLifecycleOwner m = new ProcessLifecycleOwner();
    public int e, f; // started, resumed counters
    public boolean g, h; // pause sent, stop sent
    public final LifecycleRegistry j = new LifecycleRegistry();
}
