/*
 * Delivers an activity result later, when run, taking the path chosen by kind. Kind 0 gives the
 * registry a result that a contract produced synchronously. Kind 1 turns an IntentSender send
 * failure into a canceled result intent. Any other kind passes code and payload on to the writer's
 * field b. All four fields are fixed at construction, and run reads them only once.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.profileinstaller.DeviceProfileWriter;

public final class ActivityResultDispatcher implements Runnable {
	/**
	 * Passed unchanged as the first argument on every path.
	 */
	public final int code;
	public final Object payload;
	public final Object target;
	/**
	 * Picks the branch in run; any value other than 0 and 1 takes the writer path.
	 */
	public final int kind;

	public ActivityResultDispatcher(Object target, int code, int kind, Object payload) {
		this.kind = kind;
		this.target = target;
		this.code = code;
		this.payload = payload;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				final ActivityResultRegistry activityResultRegistry = (ComponentActivity$activityResultRegistry$1) target;
				// The payload must be a SynchronousResult, and its field a is what gets passed on.
				Object result = ((ActivityResultContract.SynchronousResult) payload).a;
				activityResultRegistry.a(code, result);
				return;
			case 1:
				ActivityResultRegistry senderRegistry = (ComponentActivity$activityResultRegistry$1) target;
				IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) payload;
				// A failed IntentSender launch is reported as a result intent carrying the
				// exception, with result code canceled.
				final Intent intent = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException);
				senderRegistry.b(code, Activity.RESULT_CANCELED, intent);
				return;
			default:
				((DeviceProfileWriter) target).b.b(code, payload);
		}
	}
}
