// Stand-in for CameraX's CameraX (host part): plain state, written from this project's calls.
package androidx.camera.core;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import unnamed.CameraSetupDelegate;

public final class CameraX {
    public Context b; // set once initialised
    public final Executor d;
    public final ListenableFuture<Void> j; // initialisation

    // Starts initialisation at once, as the app's CameraSetupDelegate tag 0 does it.
    public CameraX(Context context, Executor d) {
        this.d = d;
        j = (ListenableFuture) CallbackToFutureAdapter.getFuture(new CameraSetupDelegate(0, this, context));
    }
}
