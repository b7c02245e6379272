// Stand-in for Google Mobile Ads' future callback (not served here).
package com.google.android.gms.internal.ads;

public interface zzgea {
    void zza(Throwable t);

    void zzb(Object v);
}
