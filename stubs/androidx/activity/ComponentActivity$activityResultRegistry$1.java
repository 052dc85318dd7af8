// Stand-in for androidx.activity's ComponentActivity$activityResultRegistry$1 (host part): plain state, written from this project's calls.
package androidx.activity;

import androidx.activity.result.ActivityResultRegistry;

public class ComponentActivity$activityResultRegistry$1 extends ActivityResultRegistry {
}
