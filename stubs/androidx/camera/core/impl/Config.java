// Stand-in for CameraX's Config (host part): plain state, written from this project's calls.
package androidx.camera.core.impl;

public interface Config {
    // An option named by its id c.
    record Option(String c) {
    }

    interface OptionMatcher {
    }
}
