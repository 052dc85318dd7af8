// Stand-in for androidx.window's SidecarWindowBackend (host part): plain state, written from this project's calls.
package androidx.window.layout.adapter.sidecar;

import androidx.core.util.Consumer;
import androidx.window.layout.WindowLayoutInfo;

public final class SidecarWindowBackend {
    public static final class WindowLayoutChangeCallbackWrapper {
        public final Consumer<WindowLayoutInfo> c;

        public WindowLayoutChangeCallbackWrapper(Consumer<WindowLayoutInfo> c) { this.c = c; }
    }
}
