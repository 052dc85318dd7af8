// Stand-in for androidx.fragment's FragmentManager (host part): plain state, written from this project's calls.
package androidx.fragment.app;

import android.content.res.Configuration;
import android.os.Bundle;

public class FragmentManager {
    public boolean attached; // parent added: events are dispatched only then
    public final Bundle state = new Bundle();
    public boolean stateSaved;
    public Configuration configuration;
    public int lowMemoryCalls;
    public boolean multiWindow, pictureInPicture;

    public boolean N() { return attached; }

    public void j(boolean recursive, Configuration configuration) { this.configuration = configuration; }

    public void n(boolean recursive) { lowMemoryCalls++; }

    public void o(boolean multiWindow, boolean recursive) { this.multiWindow = multiWindow; }

    public void t(boolean pictureInPicture, boolean recursive) { this.pictureInPicture = pictureInPicture; }

    // saves all state
    public Bundle X() {
        stateSaved = true;
        return new Bundle(state);
    }
}
