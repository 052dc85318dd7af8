// Stand-in for Flutter's PlatformViewsAccessibilityDelegate (host part), written from this project's calls.
package io.flutter.plugin.platform;

public interface PlatformViewsAccessibilityDelegate {
}
