// Stand-in for androidx.fragment's FragmentTransitionImpl (host part): plain state, written from this project's calls.
package androidx.fragment.app;

import android.graphics.Rect;
import android.view.View;

public class FragmentTransitionImpl {
    // the view's bounds on screen, into rect
    public static void g(View view, Rect rect) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        rect.set(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }
}
