/*
 * Static steps for building an overlay SurfaceControl, showing or hiding it through transactions,
 * and assembling a typeface with custom font fallbacks. None of the transaction helpers call
 * apply, so their changes take effect only once the caller applies the transaction.
 */
package unnamed;

import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.view.Surface;
import android.view.SurfaceControl;

public abstract class SurfaceFontHelper {
    public static void addCustomFallback(Typeface.CustomFallbackBuilder customFallbackBuilder, FontFamily fontFamily) {
        customFallbackBuilder.addCustomFallback(fontFamily);
    }

    /**
     * A surface that is not opaque lets its transparent pixels show whatever lies beneath it.
     */
    public static void disableOpaque(SurfaceControl.Builder builder) {
        builder.setOpaque(false);
    }

    public static void hideSurface(SurfaceControl.Transaction transaction, SurfaceControl surfaceControl) {
        transaction.setVisibility(surfaceControl, false);
    }

    /**
     * The family passed here is tried first; addCustomFallback appends further families in order,
     * and setSystemFallback names the system family tried after them.
     */
    public static Typeface.CustomFallbackBuilder newCustomFallbackBuilder(FontFamily fontFamily) {
        return new Typeface.CustomFallbackBuilder(fontFamily);
    }

    public static FontFamily.Builder newFontFamilyBuilder(Font font) {
        return new FontFamily.Builder(font);
    }

    public static Surface newSurface(SurfaceControl surfaceControl) {
        return new Surface(surfaceControl);
    }

    public static SurfaceControl.Builder newSurfaceBuilder() {
        return new SurfaceControl.Builder();
    }

    public static SurfaceControl.Transaction newSurfaceTransaction() {
        return new SurfaceControl.Transaction();
    }

    public static void noOpAlt() {
    }

    public static void noOp() {
    }

    public static void setBufferSize(SurfaceControl.Builder builder, int width, int height) {
        builder.setBufferSize(width, height);
    }

    public static void setOverlayLayer(SurfaceControl.Transaction transaction, SurfaceControl surfaceControl) {
        // Layer 1000 orders the overlay among its sibling surfaces, where a higher layer draws on
        // top.
        transaction.setLayer(surfaceControl, 1000);
    }

    public static void setOverlayName(SurfaceControl.Builder builder) {
        // The name labels the surface in system debugging output.
        builder.setName("Flutter Overlay Surface");
    }

    public static void setSurfaceFormat(SurfaceControl.Builder builder) {
        // RGBA_8888 provides the alpha channel that the transparency allowed by disableOpaque
        // needs.
        builder.setFormat(PixelFormat.RGBA_8888);
    }

    public static void setSystemFallback(Typeface.CustomFallbackBuilder customFallbackBuilder, String familyName) {
        customFallbackBuilder.setSystemFallback(familyName);
    }

    public static void showSurface(SurfaceControl.Transaction transaction, SurfaceControl surfaceControl) {
        transaction.setVisibility(surfaceControl, true);
    }
}
