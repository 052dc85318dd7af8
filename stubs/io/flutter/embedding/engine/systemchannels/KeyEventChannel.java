// Stand-in for the Flutter engine's KeyEventChannel (host part), written from this project's calls.
package io.flutter.embedding.engine.systemchannels;

import org.json.JSONObject;

public class KeyEventChannel {
    public interface EventResponseHandler {
        void onFrameworkResponse(boolean isEventHandled);
    }

    // The framework's reply is a JSON object {"handled": bool}; anything else counts as not handled.
    public static void a(EventResponseHandler handler, Object reply) {
        handler.onFrameworkResponse(reply instanceof JSONObject j && j.optBoolean("handled"));
    }
}
