// Stand-in for androidx.fragment's FragmentTransition (host part): plain state, written from this project's calls.
package androidx.fragment.app;

import android.view.View;
import java.util.ArrayList;

public final class FragmentTransition {
    // sets every view's visibility
    public static void c(int visibility, ArrayList<View> views) {
        for (View v : views) v.setVisibility(visibility);
    }
}
