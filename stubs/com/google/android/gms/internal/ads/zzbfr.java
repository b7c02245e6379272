// Stand-in for Google Mobile Ads' init-thread flags (not served here): both off.
package com.google.android.gms.internal.ads;

public class zzbfr {
    public static final zzbfr zza = new zzbfr();
    public static final zzbfr zzb = new zzbfr();

    public Object zze() {
        return Boolean.FALSE;
    }
}
