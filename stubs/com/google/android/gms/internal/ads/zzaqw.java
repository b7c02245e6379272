// Stand-in for Google Mobile Ads' Volley Response (not served here).
package com.google.android.gms.internal.ads;

public class zzaqw {
    public static zzaqw zzb(Object result, Object cacheEntry) {
        return null;
    }
}
