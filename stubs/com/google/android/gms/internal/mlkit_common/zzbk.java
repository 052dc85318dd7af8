// Stand-in for ML Kit's protobuf field-property builder zzbk (host part), written from this project's calls.
package com.google.android.gms.internal.mlkit_common;

public class zzbk {
    int tag;

    public void zza(int tag) {
        this.tag = tag;
    }

    // The built property: the field's protobuf tag.
    public Integer zzb() {
        return tag;
    }
}
