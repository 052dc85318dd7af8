// Stand-in for mobile_scanner's CameraError error (host part), written from this project's calls.
package dev.steenbakker.mobile_scanner;

public class CameraError extends Exception {
}
