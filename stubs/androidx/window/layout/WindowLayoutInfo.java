// Stand-in for androidx.window's WindowLayoutInfo (host part): plain state, written from this project's calls.
package androidx.window.layout;

import java.util.List;

public final class WindowLayoutInfo {
    private final List<?> displayFeatures;

    public WindowLayoutInfo(List<?> displayFeatures) { this.displayFeatures = displayFeatures; }

    public List<?> getDisplayFeatures() { return displayFeatures; }
}
