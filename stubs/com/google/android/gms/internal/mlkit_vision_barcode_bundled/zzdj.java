// Stand-in for ML Kit's protobuf size helper zzdj, written from this project's calls; not the library's code.
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

public class zzdj {
    // Bytes taken by a field's tag: the varint length of tag << 3 (7 payload bits per byte).
    public static int zzy(int tag) {
        int v = tag << 3, n = 1;
        while ((v >>>= 7) != 0) n++;
        return n;
    }
}
