// Stand-in for Flutter's PlatformViewsController2 (host part): plain state, written from this project's calls.
package io.flutter.plugin.platform;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PlatformViewsController2 implements PlatformViewsAccessibilityDelegate {
    public final List<Integer> focused = new ArrayList<>(); // view ids reported to the framework as focused
    public final List<Integer> cleared = new ArrayList<>(); // view ids whose text input client was cleared

    public static void a(PlatformViewsController2 c, int viewId, View view, boolean hasFocus) {
        (hasFocus ? c.focused : c.cleared).add(viewId);
    }
}
