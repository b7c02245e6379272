// Stand-in for Google Mobile Ads' gesture type (not served here).
package com.google.android.gms.internal.ads;

public enum zzdxb {
    NONE, SHAKE, FLICK
}
