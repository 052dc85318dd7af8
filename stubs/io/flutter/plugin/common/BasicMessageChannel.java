// Stand-in for Flutter's BasicMessageChannel (host part), written from this project's calls.
package io.flutter.plugin.common;

public class BasicMessageChannel {
    public interface MessageHandler<T> {
        void onMessage(T message, Reply<T> reply);
    }

    public interface Reply<T> {
        void reply(T reply);
    }
}
