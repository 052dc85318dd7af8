/*
 * Static helpers that share no state. They build strings through StringBuilder or +, do small int
 * arithmetic, fill CameraX SurfaceCombination lists, build Firebase encoder FieldDescriptors
 * carrying one int-based property, and release resources according to their runtime type.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import androidx.camera.core.impl.SurfaceCombination;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.mlkit_common.zzbk;
import com.google.android.gms.internal.mlkit_vision_barcode.zzfc;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdj;
import com.google.android.gms.internal.mlkit_vision_common.zzae;
import com.google.firebase.encoders.FieldDescriptor;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class GeneralUtils {
    /**
     * Adds arg1 and arg2 to whatever zzdj.zzy returns for tag. Int addition wraps silently on
     * overflow.
     */
    public static int sumWithEncodedTag(int tag, int arg1, int arg2) {
        return zzdj.zzy(tag) + arg1 + arg2;
    }
    public static int scaleAndOffset(int arg1, int multiplier, int divisor, int offset) {
        // Multiplying before dividing truncates only once. For example, 5, 3, 2, 1 gives 15/2 = 7,
        // plus 1 = 8, whereas dividing first would give 2*3+1 = 7. A divisor of 0 throws
        // ArithmeticException, and the product can overflow.
        return arg1 * multiplier / divisor + offset;
    }
    /**
     * Adds a config built from type and size to combo, but appends addTo rather than combo to
     * list. It returns a fresh SurfaceCombination for the caller to fill next.
     */
    public static SurfaceCombination addSurfaceConfigCombination(SurfaceConfig.ConfigType type, SurfaceConfig.ConfigSize size, SurfaceCombination combo, ArrayList<SurfaceCombination> list, SurfaceCombination addTo) {
        combo.a(SurfaceConfig.a(type, size));
        list.add(addTo);
        return new SurfaceCombination();
    }
    /**
     * Appends arg and hands back a fresh SurfaceCombination, so callers can chain building the
     * next entry.
     */
    public static SurfaceCombination addCombination(ArrayList<SurfaceCombination> list, SurfaceCombination arg) {
        list.add(arg);
        return new SurfaceCombination();
    }
    /**
     * Sets value on a new zzae and attaches its zzb() result to the builder as a property before
     * building.
     */
    public static FieldDescriptor buildIntField(int value, FieldDescriptor.Builder builder) {
        zzae algorithmType = new zzae();
        algorithmType.zza(value);
        return builder.withProperty(algorithmType.zzb()).build();
    }
    /**
     * Yields before + arg1 + after + arg2. For example, (3, 4, "w=", ", h=") gives "w=3, h=4".
     */
    public static String buildFormattedString(int arg1, int arg2, String before, String after) {
        StringBuilder builder = new StringBuilder(before);
        return builder.append(arg1).append(after).append(arg2).toString();
    }
    public static String concatIntAndString(int value, String prefix) {
        StringBuilder builder = new StringBuilder(prefix);
        return builder.append(value).toString();
    }
    public static String concatIntAndStrings(int value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        return builder.append(value).append(suffix).toString();
    }
    /**
     * Mutates the caller's builder by appending recyclerView.w(), then returns all text
     * accumulated so far.
     */
    public static String appendRecyclerViewText(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(recyclerView.w());
        return builder.toString();
    }
    /**
     * The fragment is appended through its toString(), and a null fragment appends "null".
     */
    public static String concatFragment(String text, Fragment fragment, String postfix) {
        StringBuilder builder = new StringBuilder(text);
        return builder.append(fragment).append(postfix).toString();
    }
    public static String concatTwoStrings(String a, String b) {
        StringBuilder builder = new StringBuilder(a);
        return builder.append(b).toString();
    }
    public static String concatThreeStrings(String prefix, String middle, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        return builder.append(middle).append(suffix).toString();
    }
    /**
     * Unlike the helpers that start a new builder, this method and appendTwoStrings append to the
     * caller's sb, which keeps the added text afterwards.
     */
    public static String appendIntAndString(StringBuilder sb, int value, String str) {
        sb.append(value);
        sb.append(str);
        return sb.toString();
    }
    public static String appendTwoStrings(StringBuilder sb, String str1, String str2) {
        sb.append(str1);
        sb.append(str2);
        return sb.toString();
    }
    /**
     * Returns the builder itself, not a String, so the caller can keep appending.
     */
    public static StringBuilder newBuilderWithInt(int value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        return builder.append(value).append(suffix);
    }
    /**
     * Adds the first type/size pair to combo and then the second pair, in that order.
     */
    public static void addTwoSurfaceConfigs(SurfaceConfig.ConfigType type, SurfaceConfig.ConfigSize size, SurfaceCombination combo, SurfaceConfig.ConfigType secondType, SurfaceConfig.ConfigSize secondSize) {
        combo.a(SurfaceConfig.a(type, size));
        combo.a(SurfaceConfig.a(secondType, secondSize));
    }
    public static void close(final AutoCloseable closeable) throws Exception {
        if (closeable instanceof AutoCloseable) {
            closeable.close();
        } else if (closeable instanceof ExecutorService) {
            // The shared common pool is never shut down here.
            if (closeable == ForkJoinPool.commonPool()) {
                return;
            }

            final ExecutorService executorService = (ExecutorService) closeable;
            boolean terminated = executorService.isTerminated();
            if (!terminated) {
                // shutdown() lets queued tasks finish while rejecting new ones, and the loop then
                // waits in one-day slices until termination.
                executorService.shutdown();

                boolean interrupted = false;
                while (!terminated) {
                    try {
                        terminated = executorService.awaitTermination(1, TimeUnit.DAYS);
                    } catch (final InterruptedException e) {
                        if (!interrupted) {
                            executorService.shutdownNow();
                            interrupted = true;
                        }
                    }
                }

                // Restores the interrupt flag that the caught InterruptedException cleared, so
                // callers still see the interruption.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        } else if (closeable instanceof TypedArray) {
            ((TypedArray) closeable).recycle();
        } else if (closeable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) closeable).release();
        } else if (closeable instanceof MediaDrm) {
            ((MediaDrm) closeable).release();
        } else {
            throw new IllegalArgumentException();
        }
    }
    /**
     * Always throws: `throw null` raises a NullPointerException.
     */
    public static void unsupportedPath(Path path) {
        throw null;
    }
    public static int sumWithEncodedTagAndTwo(int tag, int arg1, int arg2, int arg3) {
        return zzdj.zzy(tag) + arg1 + arg2 + arg3;
    }
    /**
     * Same pattern as buildIntField, but with a zzbk property object.
     */
    public static FieldDescriptor buildLongField(int value, FieldDescriptor.Builder builder) {
        zzbk long_ = new zzbk();
        long_.zza(value);
        return builder.withProperty(long_.zzb()).build();
    }
    public static String concatStrings(String a, String b) {
        // Plain + concatenation, where a null operand becomes "null".
        return a + b;
    }
    public static String concatThreeStringsPlain(String a, String b, String c) {
        return a + b + c;
    }
    /**
     * Same pattern as buildIntField, but with a zzfc property object.
     */
    public static FieldDescriptor buildBoolField(int value, FieldDescriptor.Builder builder) {
        zzfc boolean_ = new zzfc();
        boolean_.zza(value);
        return builder.withProperty(boolean_.zzb()).build();
    }
}
