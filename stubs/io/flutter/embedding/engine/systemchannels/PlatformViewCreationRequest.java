// Stand-in for the Flutter engine's PlatformViewCreationRequest (host part): plain state, written from this project's calls.
package io.flutter.embedding.engine.systemchannels;

public class PlatformViewCreationRequest {
    public final int viewId;

    public PlatformViewCreationRequest(int viewId) {
        this.viewId = viewId;
    }
}
