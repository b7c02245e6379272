// Stand-in for Google Mobile Ads' Volley.newRequestQueue (not served here).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzarw {
    public static zzaqt zza(Context context, Object stack) {
        return null;
    }
}
