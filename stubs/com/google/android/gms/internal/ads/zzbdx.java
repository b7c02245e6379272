// Stand-in for Google Mobile Ads' flag store (not served here): every flag is off.
package com.google.android.gms.internal.ads;

public class zzbdx {
    public Object zza(zzbdq flag) {
        return Boolean.FALSE;
    }
}
