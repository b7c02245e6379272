// Stand-in for Google Mobile Ads' Volley Request (not served here).
package com.google.android.gms.internal.ads;

import java.util.Map;

public abstract class zzaqq {
    public zzaqq(int method, String url, zzaqu errorListener) {
    }

    public abstract zzaqw zzh(zzaqm response);

    public abstract void zzo(Object response);

    public Map zzl() throws zzapy {
        return null;
    }
}
