// Stand-in for Google Mobile Ads' LMD overlay listener (not served here).
package com.google.android.gms.internal.ads;

public interface zzfvd {
    void zza(zzfvc event);
}
