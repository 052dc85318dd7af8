/*
 * Defers a static ImagePickerDelegate callback for a stored request code to whoever runs this
 * object. Kind 0 calls ImagePickerDelegate.b and any other kind calls ImagePickerDelegate.h, each
 * with the delegate and requestCode.
 */
package unnamed;

import io.flutter.plugins.imagepicker.ImagePickerDelegate;

public final class ImagePickerCallbackRunnable implements Runnable {

    public final int kind;
    public final ImagePickerDelegate delegate;
    public final int requestCode;
    public ImagePickerCallbackRunnable(final ImagePickerDelegate delegate, final int requestCode, final int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.requestCode = requestCode;
    }
    @Override
    public final void run() {
        switch (kind) {
            case 0 -> ImagePickerDelegate.b(this.delegate, requestCode);
            default -> ImagePickerDelegate.h(this.delegate, requestCode);
        }
    }
}
