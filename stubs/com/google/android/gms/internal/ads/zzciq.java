// Stand-in for Google Mobile Ads' context provider (not served here).
package com.google.android.gms.internal.ads;

public class zzciq implements zzhjm {
    @Override
    public Object zzb() {
        return null;
    }
}
