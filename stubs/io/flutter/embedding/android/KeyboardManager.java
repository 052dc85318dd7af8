// Stand-in for the Flutter embedding's KeyboardManager (host part), written from this project's calls.
package io.flutter.embedding.android;

public class KeyboardManager {
    public interface Responder {
        interface OnKeyEventHandledCallback {
            void onKeyEventHandled(boolean handled);
        }
    }
}
