// Stand-in for Google Mobile Ads' VersionInfoParcel (not served here).
package com.google.android.gms.ads.internal.util.client;

public class VersionInfoParcel {
    public String m;
}
