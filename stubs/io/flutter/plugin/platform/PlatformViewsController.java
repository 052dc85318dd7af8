// Stand-in for Flutter's PlatformViewsController (host part): plain state, written from this project's calls.
package io.flutter.plugin.platform;

import android.view.View;

import io.flutter.embedding.engine.systemchannels.PlatformViewCreationRequest;

import java.util.ArrayList;
import java.util.List;

public class PlatformViewsController implements PlatformViewsAccessibilityDelegate {
    public final List<Integer> focused = new ArrayList<>(); // view ids reported to the framework as focused
    public final List<Integer> cleared = new ArrayList<>(); // view ids whose text input client was cleared
    public int endedFrames;

    public static void a(PlatformViewsController c, PlatformViewCreationRequest request, View view, boolean hasFocus) {
        d(c, request.viewId, view, hasFocus);
    }

    public static void c(PlatformViewsController c, PlatformViewCreationRequest request, View view, boolean hasFocus) {
        d(c, request.viewId, view, hasFocus);
    }

    public static void d(PlatformViewsController c, int viewId, View view, boolean hasFocus) {
        (hasFocus ? c.focused : c.cleared).add(viewId);
    }

    // Deferred end-of-frame task; counted.
    public static void b(PlatformViewsController c) {
        c.endedFrames++;
    }
}
