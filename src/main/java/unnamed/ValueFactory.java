/*
 * Supplies one value per invoke call as a Kotlin Function0, chosen by the mode fixed at
 * construction; nothing is computed until invoke runs, and modes 0 to 2 compute afresh on each
 * call.
 */
package unnamed;

import android.view.inputmethod.InputMethodManager;

import androidx.activity.ImmLeaksCleaner;

import io.flutter.plugins.sharedpreferences.SharedPreferencesAsyncApi;

import java.util.Arrays;
import java.util.stream.Collectors;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;
import kotlin.text.CharDirectionality;

/// Supplies one of several values on demand, selected by mode.
public final class ValueFactory implements Function0 {
    
    public final int mode;
    
    public ValueFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // nextInt(2147418112) yields 0 to 2147418111, so adding 65536 gives 65536 up to
                // exactly 2147483647, Integer.MAX_VALUE, without overflow; the result is boxed.
                return Random.Default.nextInt(2147418112) + 65536;
            case 1:
                // Every CharDirectionality by its value.
                return Arrays.stream(CharDirectionality.values()).collect(Collectors.toMap(CharDirectionality::getValue, direction -> direction));
            case 2: {
                // Reading the static field makes sure ImmLeaksCleaner is initialized first; the
                // value is discarded.
                Lazy ignored = ImmLeaksCleaner.e;
                ImmLeaksCleaner.Cleaner cleaner;
                // Needs access to the input method manager's view fields;
                // falls back when any of them is missing.
                try {
                    // Only the three lookups matter here; each Field is made accessible and then
                    // discarded.
                    InputMethodManager.class.getDeclaredField("mServedView").setAccessible(true);
                    InputMethodManager.class.getDeclaredField("mNextServedView").setAccessible(true);
                    InputMethodManager.class.getDeclaredField("mH").setAccessible(true);
                    cleaner = new ImmLeaksCleaner.ValidCleaner();
                } catch (NoSuchFieldException e) {
                    // The failure object is chosen as soon as any one lookup fails, so finding
                    // only some of the fields still falls back.
                    cleaner = ImmLeaksCleaner.FailedInitialization.a;
                }
                return cleaner;
            }
            case 3:
                return 33554432;
            default:
                return SharedPreferencesAsyncApi.Companion.k();
        }
    }
}
