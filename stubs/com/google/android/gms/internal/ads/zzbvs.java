// Stand-in for Google Mobile Ads' crash reporter (not served here).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzbvs {
    public static zzbvs zza(Context context) {
        return null;
    }

    public void zzg(Throwable t, String where) {
    }
}
