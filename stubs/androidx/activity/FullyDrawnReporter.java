// Stand-in for androidx.activity's FullyDrawnReporter (host part): plain state, written from this project's calls.
package androidx.activity;

public class FullyDrawnReporter {
    public interface Reporter { void b(); }

    public final Reporter b;
    public final Object c = new Object();
    public boolean d; // reported

    public FullyDrawnReporter(Reporter b) { this.b = b; }

    public void a() { d = true; }
}
