// Stand-in for Google Mobile Ads' futures util (not served here).
package com.google.android.gms.internal.ads;

public class zzgee {
    public static Object zzh(Object value) {
        return null;
    }
}
