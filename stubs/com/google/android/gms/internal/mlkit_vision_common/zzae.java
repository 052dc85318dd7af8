// Stand-in for ML Kit's protobuf field-property builder zzae (host part), written from this project's calls.
package com.google.android.gms.internal.mlkit_vision_common;

public class zzae {
    int tag;

    public void zza(int tag) {
        this.tag = tag;
    }

    // The built property: the field's protobuf tag.
    public Integer zzb() {
        return tag;
    }
}
