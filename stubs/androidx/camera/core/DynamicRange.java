// Stand-in for CameraX's DynamicRange (host part): plain state, written from this project's calls.
package androidx.camera.core;

public final class DynamicRange {
}
