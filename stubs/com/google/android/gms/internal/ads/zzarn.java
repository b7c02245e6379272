// Stand-in for Google Mobile Ads' Volley HttpHeaderParser (not served here).
package com.google.android.gms.internal.ads;

public class zzarn {
    public static Object zzb(zzaqm response) {
        return null;
    }
}
