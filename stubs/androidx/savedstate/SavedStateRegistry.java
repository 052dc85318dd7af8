// Stand-in for androidx.savedstate's SavedStateRegistry (host part): plain state, written from this project's calls.
package androidx.savedstate;

import android.os.Bundle;

public final class SavedStateRegistry {
    public interface SavedStateProvider {
        Bundle saveState();
    }
}
