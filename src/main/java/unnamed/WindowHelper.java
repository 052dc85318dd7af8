/*
 * Static steps for window bar contrast, popup behavior, service binding with an executor, bottom
 * insets, and image readers for GPU use.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.TypedArray;
import android.graphics.ImageFormat;
import android.graphics.Insets;
import android.graphics.PixelFormat;
import android.hardware.HardwareBuffer;
import android.media.ImageReader;
import android.util.AttributeSet;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ButtonBarLayout;

import java.util.concurrent.Executor;

public abstract class WindowHelper {
    /**
     * Context.bindService takes the flags before the executor and the connection last; connection
     * callbacks run on the executor.
     */
    public static boolean bindServiceWithExecutor(Context context, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        return context.bindService(intent, flags, executor, serviceConnection);
    }

    public static void disableStatusBarContrast(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void disableTouchModal(PopupWindow popupWindow) {
        // A popup that is not touch modal lets touches outside it reach the windows behind it.
        popupWindow.setTouchModal(false);
    }

    public static void enforceNavigationBarContrast(Window window) {
        window.setNavigationBarContrastEnforced(true);
    }

    public static void noOp() {
    }

    public static void saveStyleableAttributes(ButtonBarLayout buttonBarLayout, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray) {
        // Records the attributes with zero as both the default style attribute and the default
        // style resource.
        buttonBarLayout.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, 0, 0);
    }

    public static void setClippedToScreen(PopupWindow popupWindow) {
        popupWindow.setIsClippedToScreen(true);
    }

    public static ImageReader newPrivateImageReaderLarge(int width, int height) {
        // PRIVATE-format buffers are opaque to the CPU, and this reader allows up to 7 images
        // acquired at once.
        return ImageReader.newInstance(width, height, ImageFormat.PRIVATE, 7, HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE);
    }

    public static Insets newBottomInsets(int bottom) {
        // Only the bottom edge is nonzero, so 48 gives insets of 0, 0, 0, 48.
        return Insets.of(0, 0, 0, bottom);
    }

    public static ImageReader newRgbaImageReader(int width, int height) {
        // These buffers can also serve as GPU render targets, with at most 3 images acquired.
        return ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 3,
                HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE | HardwareBuffer.USAGE_GPU_COLOR_OUTPUT);
    }

    public static ImageReader newPrivateImageReader(int width, int height) {
        // Same as the large private reader but with at most 4 images acquired.
        return ImageReader.newInstance(width, height, ImageFormat.PRIVATE, 4, HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE);
    }
}
