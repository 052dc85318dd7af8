// Stand-in for mobile_scanner's DetectionSpeed, written from this project's calls.
package dev.steenbakker.mobile_scanner.objects;

public enum DetectionSpeed {
    NO_DUPLICATES, NORMAL, UNRESTRICTED
}
