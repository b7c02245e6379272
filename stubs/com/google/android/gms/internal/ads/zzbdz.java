// Stand-in for Google Mobile Ads' flag registry (not served here).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzbdz {
    public static zzbdq zzkO;
    public static zzbdq zzlF;
    public static zzbdq zzlg;
    public static zzbdq zzdK;
    public static zzbdq zzkF;
    public static zzbdq zziw;
    public static zzbdq zzet;
    public static zzbdq zzeL;
    public static zzbdq zzeN;
    public static zzbdq zzeJ;

    public static void zza(Context context) {
    }
}
