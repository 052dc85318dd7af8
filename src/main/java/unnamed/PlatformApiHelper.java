/*
 * Static wrappers around Android platform calls, several of them from newer API levels. The
 * ImageReader helpers work on one builder: it is created with a size, then its format is set to
 * PRIVATE, its usage to GPU-sampled and its image cap to four or seven.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.hardware.HardwareBuffer;
import android.hardware.SyncFence;
import android.icu.text.DateFormat;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Parcelable;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;

public abstract class PlatformApiHelper {
    
    public static void limitToFourImages(ImageReader.Builder builder) {
        builder.setMaxImages(4);
    }
    
    public static void awaitFence(SyncFence fence) {
        // Blocks the calling thread with no timeout until the fence signals, so calling it on the
        // main thread stalls that thread until then.
        fence.awaitForever();
    }
    
    public static void limitToSevenImages(ImageReader.Builder builder) {
        builder.setMaxImages(7);
    }
    
    public static void applyUsage(ImageReader.Builder builder) {
        builder.setUsage(HardwareBuffer.USAGE_GPU_SAMPLED_IMAGE);
    }
    
    public static ArrayList<Parcelable> getSelectedItems(
            Bundle savedInstanceState) {
        // Returns null when the bundle holds no list under "selectedItems"; the class argument
        // types the items.
        return savedInstanceState.getParcelableArrayList("selectedItems",
                Parcelable.class);
    }
    
    public static void noOp() {
        // no-op
    }
    
    public static int getHourCycle23Ordinal() {
        // Ordinals follow the declaration order of HourCycle, so these numbers identify constants
        // only while that order holds.
        return DateFormat.HourCycle.HOUR_CYCLE_23.ordinal();
    }
    
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher,
            OnBackInvokedCallback callback) {
        // PRIORITY_DEFAULT places the callback below any registered at overlay priority.
        dispatcher.registerOnBackInvokedCallback(
                android.window.OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                callback);
    }
    
    public static ImageReader.Builder createImageReaderBuilder(int width, int height) {
        return new ImageReader.Builder(width, height);
    }
    
    public static void setPrivateImageFormat(ImageReader.Builder builder) {
        builder.setImageFormat(ImageFormat.PRIVATE);
    }
    
    public static int getHourCycle11Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
    }
    
    public static PackageManager.ResolveInfoFlags matchDefaultOnlyFlags() {
        // Restricts intent resolution to activities that declare the DEFAULT category.
        return PackageManager.ResolveInfoFlags.of(
                PackageManager.MATCH_DEFAULT_ONLY);
    }
    
    public static int getHourCycle12Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_12.ordinal();
    }
}
