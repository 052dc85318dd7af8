/*
 * Packages a deferred call into FlutterLoader as a Runnable that can be handed to a handler or
 * executor. All five arguments are captured at construction and passed unchanged when it runs.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import io.flutter.embedding.engine.loader.FlutterLoader;

public final class FlutterLoaderTask implements Runnable {
    
    public final FlutterLoader loader;
    public final Context context;
    public final String[] arguments;
    public final Handler handler;
    public final Runnable callback;
    public final int mode;

    public FlutterLoaderTask(FlutterLoader loader,
            Context context, String[] arguments, Handler handler,
            Runnable callback, int mode) {
        this.mode = mode;
        this.loader = loader;
        this.context = context;
        this.arguments = arguments;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // mode is final, so one instance takes the same branch every time it runs: FlutterLoader.b
        // for mode 0, FlutterLoader.a otherwise.
        switch (mode) {
            case 0: {
                FlutterLoader.b(loader, context, arguments, handler, callback);
                break;
            }
            default: {
                FlutterLoader.a(loader, context, arguments, handler, callback);
            }
        }
    }
}
