// Stand-in for mobile_scanner's MobileScannerHandler (host part): plain state, written from this project's calls.
package dev.steenbakker.mobile_scanner;

import io.flutter.plugin.common.MethodChannel;

public class MobileScannerHandler {
    public MethodChannel.Result g; // pending result of the current call, or null
}
