// Stand-in for CameraX's WaitForRepeatingRequestStart (host part): plain state, written from this project's calls.
package androidx.camera.camera2.internal.compat.workaround;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class WaitForRepeatingRequestStart {
    // Settles the start-streaming future once the repeating request has started.
    public CallbackToFutureAdapter.Completer d;
}
