// Stand-in for Google Mobile Ads' LMD overlay event (not served here).
package com.google.android.gms.internal.ads;

public class zzfvc {
    public int zza() {
        return 0;
    }

    public String zzb() {
        return null;
    }
}
