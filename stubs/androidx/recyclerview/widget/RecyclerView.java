// Stand-in for androidx's RecyclerView (host part): plain state, written from this project's calls.
package androidx.recyclerview.widget;

public class RecyclerView {
    public Object adapter, layout;

    // label for error messages
    public String w() { return " RecyclerView@" + Integer.toHexString(hashCode()) + " adapter=" + adapter + " layout=" + layout; }
}
