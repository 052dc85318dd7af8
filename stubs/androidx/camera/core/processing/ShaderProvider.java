// Stand-in for CameraX's ShaderProvider (host part): plain state, written from this project's calls.
package androidx.camera.core.processing;

public interface ShaderProvider {
    ShaderProvider a = new ShaderProvider() {}; // default shaders
}
