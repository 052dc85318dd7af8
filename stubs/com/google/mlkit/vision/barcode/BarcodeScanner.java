// Stand-in for ML Kit's BarcodeScanner (host part): plain state, written from this project's calls.
package com.google.mlkit.vision.barcode;

public class BarcodeScanner {
    public boolean closed;

    public void close() {
        closed = true;
    }
}
