package unnamed;

import android.app.Notification;

public abstract class NotificationHelper {
    /**
     * Returns a new, unconfigured progress style on each call.
     */
    public static Notification.ProgressStyle newProgressStyle() {
        return new Notification.ProgressStyle();
    }
}
