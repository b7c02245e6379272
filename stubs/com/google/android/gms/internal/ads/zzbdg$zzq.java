// Stand-in for Google Mobile Ads' tri-state proto enum (not served here).
package com.google.android.gms.internal.ads;

public enum zzbdg$zzq {
    ENUM_FALSE, ENUM_TRUE
}
