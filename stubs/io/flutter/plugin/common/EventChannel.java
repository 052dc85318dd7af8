// Stand-in for Flutter's EventChannel (host part), written from this project's calls.
package io.flutter.plugin.common;

public class EventChannel {
    public interface EventSink {
        void success(Object event);
    }
}
