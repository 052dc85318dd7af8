/*
 * Failure listener for a Play Core task that ignores the exception.
 */
package unnamed;

import com.google.android.play.core.tasks.OnFailureListener;

public final class PlayCoreFailureListener
implements OnFailureListener {
    @Override
    public final void onFailure(Exception exception) {
    }
}
