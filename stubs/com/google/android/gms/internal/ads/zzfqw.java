// Stand-in for Google Mobile Ads' load-timing consumer (not served here).
package com.google.android.gms.internal.ads;

public interface zzfqw {
    void accept(Object client, Object taskSource);

    void zza(int code, long startMillis);

    void zzb(int code, long startMillis, String message);
}
