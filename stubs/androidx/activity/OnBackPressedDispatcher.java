// Stand-in for androidx.activity's OnBackPressedDispatcher (host part): plain state, written from this project's calls.
package androidx.activity;

public class OnBackPressedDispatcher {
    public final Runnable fallback;
    public ComponentActivity owner; // set once the owner's lifecycle is created
    public int presses, cancels;

    public OnBackPressedDispatcher(Runnable fallback) { this.fallback = fallback; }

    // back pressed
    public void c() {
        presses++;
        if (fallback != null) fallback.run();
    }

    // back cancelled
    public void b() { cancels++; }
}
