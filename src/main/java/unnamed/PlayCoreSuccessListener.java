/*
 * Success listener for a Play Core task that discards the result.
 */
package unnamed;

import com.google.android.play.core.tasks.OnSuccessListener;

public final class PlayCoreSuccessListener
implements OnSuccessListener {
    @Override
    public final void onSuccess(Object result) {
    }
}
