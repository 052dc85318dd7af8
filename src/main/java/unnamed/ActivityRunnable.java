/*
 * Runs one of two actions on a FragmentActivity: kind 0 calls invalidateMenu, and any other kind
 * passes the activity to the static ComponentActivity.b.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

public final class ActivityRunnable implements Runnable {
	public final FragmentActivity activity;
	public final int kind;

	public ActivityRunnable(FragmentActivity activity, int kind) {
		this.kind = kind;
		this.activity = activity;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				activity.invalidateMenu();
				return;
			default:
				ComponentActivity.b(activity);
		}
	}
}
