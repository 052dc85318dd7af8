// Stand-in for share_plus' Share (host part): plain state, written from this project's calls.
package dev.fluttercommunity.plus.share;

import android.app.Activity;
import android.content.Context;

public class Share {
    public final Context a;
    public Activity b; // null when not attached to an activity

    public Share(Context a, Activity b) {
        this.a = a;
        this.b = b;
    }
}
