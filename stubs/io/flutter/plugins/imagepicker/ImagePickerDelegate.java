// Stand-in for image_picker's ImagePickerDelegate (host part): plain state, written from this project's calls.
package io.flutter.plugins.imagepicker;

import android.content.Intent;

public class ImagePickerDelegate {
    public String handled; // which activity result was handled last
    public int resultCode;
    public Intent data;

    /**
     * Only records the call, unlike the plugin, whose handlers read the picked files from data and
     * reply to the pending Dart call.
     */
    static void r(ImagePickerDelegate d, String handled, int resultCode, Intent data) {
        d.handled = handled;
        d.resultCode = resultCode;
        d.data = data;
    }

    public static void f(ImagePickerDelegate d, int resultCode, Intent data) {
        r(d, "chooseImage", resultCode, data);
    }

    public static void a(ImagePickerDelegate d, int resultCode, Intent data) {
        r(d, "chooseMultiImage", resultCode, data);
    }

    public static void i(ImagePickerDelegate d, int resultCode, Intent data) {
        r(d, "chooseMedia", resultCode, data);
    }

    public static void c(ImagePickerDelegate d, int resultCode, Intent data) {
        r(d, "chooseVideo", resultCode, data);
    }

    public static void d(ImagePickerDelegate d, int resultCode, Intent data) {
        r(d, "chooseMultiVideo", resultCode, data);
    }

    public static void b(ImagePickerDelegate d, int resultCode) {
        r(d, "captureImage", resultCode, null);
    }

    public static void h(ImagePickerDelegate d, int resultCode) {
        r(d, "captureVideo", resultCode, null);
    }
}
