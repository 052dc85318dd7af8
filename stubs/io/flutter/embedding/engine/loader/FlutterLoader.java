// Stand-in for the Flutter engine's FlutterLoader (host part): plain state, written from this project's calls.
package io.flutter.embedding.engine.loader;

import android.content.Context;
import android.os.Handler;

public class FlutterLoader {
    public String[] args; // set once initialization completed with these arguments

    // Main-thread half: completes initialization, then runs the callback.
    public static void a(FlutterLoader loader, Context context, String[] args, Handler handler, Runnable callback) {
        loader.args = args;
        callback.run();
    }

    // Background half: hands the completion over to the handler's thread.
    public static void b(FlutterLoader loader, Context context, String[] args, Handler handler, Runnable callback) {
        handler.post(() -> a(loader, context, args, handler, callback));
    }
}
