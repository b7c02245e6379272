// Stand-in for Google Mobile Ads' version provider (not served here).
package com.google.android.gms.internal.ads;

public class zzcjc implements zzhjm {
    @Override
    public Object zzb() {
        return null;
    }
}
