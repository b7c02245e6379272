// Stand-in for Google Mobile Ads' settable future (not served here).
package com.google.android.gms.internal.ads;

public class zzcbw {
    public void zzc(Object value) {
    }

    public void zzd(Throwable error) {
    }
}
