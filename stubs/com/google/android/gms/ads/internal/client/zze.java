// Stand-in for Google Mobile Ads' AdErrorParcel (not served here).
package com.google.android.gms.ads.internal.client;

public class zze {
    public String n;
}
