/*
 * Packages a request code and intent for later delivery to one of ImagePickerDelegate's static
 * handlers, chosen by kind: 0 goes to f, 1 to a, 2 to i, 3 to c, and any other value to d. The
 * fields are final, so every run delivers the same intent and code.
 */
package unnamed;

import android.content.Intent;

import io.flutter.plugins.imagepicker.ImagePickerDelegate;

public final class ImagePickerRunnable implements Runnable {

    public final int kind;
    public final ImagePickerDelegate delegate;
    public final int requestCode;
    public final Intent intent;
    public ImagePickerRunnable(final ImagePickerDelegate delegate, final int requestCode, final Intent intent, final int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.requestCode = requestCode;
        this.intent = intent;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 -> ImagePickerDelegate.f(delegate, requestCode, intent);
            case 1 -> ImagePickerDelegate.a(delegate, requestCode, intent);
            case 2 -> ImagePickerDelegate.i(delegate, requestCode, intent);
            case 3 -> ImagePickerDelegate.c(delegate, requestCode, intent);
            default -> ImagePickerDelegate.d(delegate, requestCode, intent);
        }
    }
}
