// Stand-in for Google Mobile Ads' Volley NetworkResponse (not served here).
package com.google.android.gms.internal.ads;

import java.util.Map;

public class zzaqm {
    public int zza;
    public byte[] zzb;
    public Map zzc;
}
