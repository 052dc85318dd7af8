/*
 * Comparator whose rule is picked by kind: class-name order for translators, language detectors or
 * any objects, option order, or size order by pixel area.
 */
package unnamed;

import android.util.Size;

import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.OptionsBundle;

import java.util.Comparator;

import org.apache.tika.language.detect.LanguageDetector;
import org.apache.tika.language.translate.Translator;
import org.apache.tika.utils.CompareUtils;

public final class ComparatorAdapter
implements Comparator {
    public final int kind;

    public ComparatorAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            default: {
                // Kinds outside 0 to 3 compare any two objects by class name.
                return CompareUtils.compareClassName(first, second);
            }
            case 3: {
                Config.Option option = (Config.Option)first;
                Config.Option otherOption = (Config.Option)second;
                ComparatorAdapter ignored = OptionsBundle.F;
                // Result is compareTo applied to the two options' c() values.
                return option.c().compareTo(otherOption.c());
            }
            case 2: {
                // compares by area
                Size size = (Size)first;
                Size otherSize = (Size)second;
                // Widening to long before multiplying keeps 50000 by 50000 from overflowing int,
                // and signum reduces 640x480 (307200) against 1280x720 (921600) to -1.
                return Long.signum((long)size.getWidth() * (long)size.getHeight() - (long)otherSize.getWidth() * (long)otherSize.getHeight());
            }
            case 1: {
                return CompareUtils.compareClassName((LanguageDetector)first, (LanguageDetector)second);
            }
            case 0: 
        }
        return CompareUtils.compareClassName((Translator)first, (Translator)second);
    }
}
