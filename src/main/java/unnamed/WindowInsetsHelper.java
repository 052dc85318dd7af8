/*
 * Static wrappers for Android window-insets calls. They build animation bounds, set insets on a
 * builder for a type mask, and switch the light status-bar or navigation-bar appearance on a
 * WindowInsetsController. Each appearance helper passes its single flag as the mask, so only that
 * bit changes and other appearance bits keep their values.
 */
package unnamed;

import android.graphics.Insets;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper {

	public static WindowInsetsAnimation.Bounds createBounds(Insets lowerBound, Insets upperBound) {
		return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
	}

	/**
	 * Intentionally empty; calling it has no effect.
	 */
	public static void noop() {
		// No-op
	}

	public static void putInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
		builder.setInsets(typeMask, insets);
	}

	public static void setLightStatusBars(WindowInsetsController windowInsetsController) {
		// Value and mask are both the status-bar flag, which turns that flag on.
		windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
	}

	public static void clearLightStatusBars(WindowInsetsController windowInsetsController) {
		// Value 0 under the status-bar mask clears just that one flag.
		windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
	}

	public static void setLightNavigationBars(WindowInsetsController windowInsetsController) {
		windowInsetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
	}

	public static void clearLightNavigationBars(WindowInsetsController windowInsetsController) {
		windowInsetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
	}
}
