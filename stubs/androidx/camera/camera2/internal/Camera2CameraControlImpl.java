// Stand-in for CameraX's Camera2CameraControlImpl (host part): plain state, written from this project's calls.
package androidx.camera.camera2.internal;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class Camera2CameraControlImpl {
    public final Executor c;
    public long s; // last session update number issued
    public long t; // last session update number applied
    final Map<CallbackToFutureAdapter.Completer<?>, Long> waiting = new HashMap<>();

    public Camera2CameraControlImpl(Executor c) {
        this.c = c;
    }

    // Issues a session update and returns its number.
    public synchronized long r() {
        return ++s;
    }

    // Sets the completer (to null) once update number id has been applied.
    public synchronized void waitForUpdate(long id, CallbackToFutureAdapter.Completer<?> completer) {
        if (id <= t) completer.set(null);
        else waiting.put(completer, id);
    }

    // Marks every update up to id applied and settles those waiting for them.
    public void updateApplied(long id) {
        List<CallbackToFutureAdapter.Completer<?>> done = new ArrayList<>();
        synchronized (this) {
            t = Math.max(t, id);
            waiting.entrySet().removeIf(w -> w.getValue() <= t && done.add(w.getKey()));
        }
        for (CallbackToFutureAdapter.Completer<?> completer : done) completer.set(null);
    }
}
