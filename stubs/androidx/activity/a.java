// Stand-in for androidx.activity's a, the lifecycle observer tying a back dispatcher to its activity (host part): plain state, written from this project's calls.
package androidx.activity;

import androidx.lifecycle.Lifecycle;
import java.util.function.Consumer;

public final class a implements Consumer<Lifecycle.Event> {
    public final OnBackPressedDispatcher dispatcher;
    public final ComponentActivity activity;

    public a(OnBackPressedDispatcher dispatcher, ComponentActivity activity) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    @Override
    public void accept(Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_CREATE) dispatcher.owner = activity;
    }
}
