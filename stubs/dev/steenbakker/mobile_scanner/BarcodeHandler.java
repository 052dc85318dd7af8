// Stand-in for mobile_scanner's BarcodeHandler (host part): plain state, written from this project's calls.
package dev.steenbakker.mobile_scanner;

import io.flutter.plugin.common.EventChannel;

public class BarcodeHandler {
    public EventChannel.EventSink a; // the listening event sink, null when nobody listens
}
