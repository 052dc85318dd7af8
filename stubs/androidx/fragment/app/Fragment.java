// Stand-in for androidx.fragment's Fragment (host part): plain state, written from this project's calls.
package androidx.fragment.app;

public class Fragment {
}
