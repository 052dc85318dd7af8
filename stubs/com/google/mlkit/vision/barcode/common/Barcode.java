// Stand-in for ML Kit's Barcode (host part): plain state, written from this project's calls.
package com.google.mlkit.vision.barcode.common;

import android.graphics.Rect;

public class Barcode {
    public final BarcodeSource a;
    public final Rect b; // bounding box, may be null

    public Barcode(BarcodeSource a, Rect b) {
        this.a = a;
        this.b = b;
    }

    public interface BarcodeSource {
        String d(); // raw value, may be null
    }
}
