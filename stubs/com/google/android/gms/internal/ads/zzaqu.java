// Stand-in for Google Mobile Ads' Volley Response.ErrorListener (not served here).
package com.google.android.gms.internal.ads;

public interface zzaqu {
    void zza(zzaqz error);
}
