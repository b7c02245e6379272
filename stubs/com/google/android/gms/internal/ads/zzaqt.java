// Stand-in for Google Mobile Ads' Volley RequestQueue (not served here).
package com.google.android.gms.internal.ads;

public class zzaqt {
    public Object zza(zzaqq request) {
        return null;
    }
}
