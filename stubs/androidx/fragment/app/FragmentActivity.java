// Stand-in for androidx.fragment's FragmentActivity (host part): plain state, written from this project's calls.
package androidx.fragment.app;

import androidx.activity.ComponentActivity;

public class FragmentActivity extends ComponentActivity {
}
