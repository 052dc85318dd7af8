// Stand-in for androidx.lifecycle's SavedStateHandle (host part): plain state, written from this project's calls.
package androidx.lifecycle;

import android.os.Bundle;

public class SavedStateHandle {
    public final Bundle values = new Bundle();

    // saved-state provider: a copy of the handle's values
    public static Bundle a(SavedStateHandle handle) { return new Bundle(handle.values); }
}
