// Stand-in for androidx.window's WindowLayoutInfo (host part): plain state, written from this project's calls.
package androidx.window.layout;

import java.util.List;

public final class WindowLayoutInfo {
    public final List<?> displayFeatures;

    public WindowLayoutInfo(List<?> displayFeatures) { this.displayFeatures = displayFeatures; }
}
