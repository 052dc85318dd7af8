/*
 * Static wrappers around platform APIs for accessibility collections, SDK extension levels and
 * window-insets animations; each helper makes one call and shares no state.
 */
package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;
import android.view.View;
import android.view.WindowInsetsAnimation;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.Interpolator;

public abstract class AccessibilityHelper {
    /**
     * Reports the SDK extension level for the R platform release, so callers can gate features on
     * extension level rather than on API level alone.
     */
    public static int getExtensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

    /**
     * Describes a single row of columnCount columns that is not hierarchical, so a strip of 5
     * items reports 1 by 5.
     */
    public static AccessibilityNodeInfo.CollectionInfo newCollectionInfo(int columnCount) {
        return new AccessibilityNodeInfo.CollectionInfo(1, columnCount, false);
    }

    /**
     * Column form of the method above: rowCount rows in one column.
     */
    public static AccessibilityNodeInfo.CollectionInfo newCollectionInfoRows(int rowCount) {
        return new AccessibilityNodeInfo.CollectionInfo(rowCount, 1, false);
    }

    /**
     * Arguments map to row index, row span, column index, column span and heading, so every item
     * here sits in row 0 with span 1.
     */
    public static AccessibilityNodeInfo.CollectionItemInfo newCollectionItemInfo(int columnIndex, boolean heading) {
        return new AccessibilityNodeInfo.CollectionItemInfo(0, 1, columnIndex, 1, heading);
    }

    public static AccessibilityNodeInfo.CollectionItemInfo newCollectionItemInfoRow(int rowIndex, boolean heading) {
        return new AccessibilityNodeInfo.CollectionItemInfo(rowIndex, 1, 0, 1, heading);
    }

    /**
     * Passing null removes any insets animation callback set earlier.
     */
    public static void clearInsetsCallback(View view) {
        view.setWindowInsetsAnimationCallback(null);
    }

    public static WindowInsetsAnimation newWindowInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
