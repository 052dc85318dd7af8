// Stand-in for CameraX's SurfaceConfig (host part): plain state, written from this project's calls.
package androidx.camera.core.impl;

public record SurfaceConfig(ConfigType type, ConfigSize size) {
    public enum ConfigType { PRIV, YUV, JPEG, RAW }

    public enum ConfigSize { VGA, PREVIEW, RECORD, MAXIMUM }

    public static SurfaceConfig a(ConfigType type, ConfigSize size) {
        return new SurfaceConfig(type, size);
    }
}
