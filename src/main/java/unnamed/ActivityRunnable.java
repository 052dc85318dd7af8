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
		int kind = this.kind;
		FragmentActivity activity = this.activity;
		// Kind 0 rebuilds the options menu; every other kind goes to the ComponentActivity helper.
		switch (kind) {
			case 0:
				int activityState = ComponentActivity.e;
				activity.invalidateMenu();
				return;
			default:
				ComponentActivity.b(activity);
		}
	}
}
