// Stand-in for Google Mobile Ads' overlay event interface (not served here).
package com.google.android.gms.internal.ads;

public interface zzcia {
    void zza(boolean saveState, int requestCode, String msg, String stackTrace);
}
