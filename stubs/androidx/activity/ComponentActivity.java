// Stand-in for androidx.activity's ComponentActivity (host part): plain state, written from this project's calls.
package androidx.activity;

import android.os.Bundle;
import androidx.lifecycle.LifecycleRegistry;

public class ComponentActivity {
    public static int e;
    public final Bundle savedState = new Bundle();
    public int menuInvalidations, backPresses;
    final LifecycleRegistry lifecycle = new LifecycleRegistry();

    public LifecycleRegistry getLifecycle() { return lifecycle; }

    public void invalidateMenu() { menuInvalidations++; }

    // fallback back press
    public static void b(ComponentActivity activity) { activity.backPresses++; }

    // saved-state provider: a copy of the activity's state
    public static Bundle a(ComponentActivity activity) { return new Bundle(activity.savedState); }
}
