/*
 * Wraps a time difference, a camera output configuration for a size and a class, text-view
 * auto-size and font-variation settings, and a Path cast.
 */
package unnamed;

import android.hardware.camera2.params.OutputConfiguration;
import android.util.Size;
import android.util.TypedValue;
import android.widget.TextView;

import java.nio.file.Path;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.time.temporal.Temporal;

public abstract class TextViewHelper {
    public static long millisBetween(Temporal temporal, Instant instant) {
        // Counts whole milliseconds from temporal to instant and drops the remainder, so a gap of
        // 1.5009 s gives 1500; the result is negative when instant is earlier.
        return ChronoUnit.MILLIS.between(temporal, instant);
    }

    public static OutputConfiguration newOutputConfiguration(Size size, Class cls) {
        return new OutputConfiguration(size, cls);
    }

    public static void setAutoSizePresets(TextView textView, int[] presetSizes) {
        // The last argument is the unit for the sizes, fixed here at pixels.
        textView.setAutoSizeTextTypeUniformWithPresetSizes(presetSizes, TypedValue.COMPLEX_UNIT_PX);
    }

    public static void setAutoSizeUniform(TextView textView, int minSize, int maxSize, int stepGranularity) {
        // With min 12, max 20 and step 4, the view picks from sizes of 12, 16 and 20 pixels.
        textView.setAutoSizeTextTypeUniformWithConfiguration(minSize, maxSize, stepGranularity, TypedValue.COMPLEX_UNIT_PX);
    }

    public static void setFontVariation(TextView textView, String fontVariationSettings) {
        textView.setFontVariationSettings(fontVariationSettings);
    }

    public static void checkPath(Object object) {
        // The cast throws ClassCastException for an object that is not a Path; nothing else
        // happens.
        Path path = (Path)object;
    }
}
