// Stand-in for androidx.fragment's SpecialEffectsController (host part): plain state, written from this project's calls.
package androidx.fragment.app;

import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class SpecialEffectsController {
    public final List<Operation> pending = new ArrayList<>();

    public static class Operation {
        public final View view;
        public final int visibility; // final visibility of view

        public Operation(View view, int visibility) {
            this.view = view;
            this.visibility = visibility;
        }
    }
}
