// Stand-in for Flutter's ViewUtils, written from this project's calls; not the library's code.
package io.flutter.util;

import android.view.View;

public class ViewUtils {
    public interface ViewVisitor {
        boolean run(View view);
    }

    // True when the view is an instance of any of the types.
    public static boolean b(Class<?>[] types, View view) {
        for (Class<?> t : types) {
            if (t.isInstance(view)) return true;
        }
        return false;
    }
}
