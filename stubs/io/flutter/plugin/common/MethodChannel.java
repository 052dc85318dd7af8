// Stand-in for Flutter's MethodChannel (host part): plain state, written from this project's calls.
package io.flutter.plugin.common;

import java.util.ArrayList;
import java.util.List;

public class MethodChannel {
    public final List<Object[]> sent = new ArrayList<>(); // {method, arguments} per call, in order

    public void invokeMethod(String method, Object arguments) {
        sent.add(new Object[] {method, arguments});
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }
}
