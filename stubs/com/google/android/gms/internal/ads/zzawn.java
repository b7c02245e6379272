// Stand-in for Google Mobile Ads' signal collector (not served here).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzawn {
    public static Object zzt(Context context, String key, boolean b) {
        return null;
    }
}
