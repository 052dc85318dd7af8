/*
 * Wraps three platform calls: building a task description with a color, starting precomputed-text
 * parameters from a paint, and marking a view as an accessibility heading.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.res.Resources;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.View;

public abstract class ActivityTextHelper {
    /**
     * The constructor takes the label first. No icon resource is passed.
     */
    public static ActivityManager.TaskDescription newTaskDescription(int primaryColor, String label) {
        return new ActivityManager.TaskDescription(label, Resources.ID_NULL, primaryColor);
    }

    public static PrecomputedText.Params.Builder newTextParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }

    /**
     * Always passes true; no helper here clears the heading flag.
     */
    public static void setAccessibilityHeading(View view) {
        view.setAccessibilityHeading(true);
    }
}
