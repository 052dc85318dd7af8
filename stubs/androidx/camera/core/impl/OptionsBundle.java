// Stand-in for CameraX's OptionsBundle (host part): plain state, written from this project's calls.
package androidx.camera.core.impl;

import unnamed.ComparatorAdapter;

public class OptionsBundle {
    // Orders Config.Option by id.
    public static final ComparatorAdapter F = new ComparatorAdapter(3);
}
