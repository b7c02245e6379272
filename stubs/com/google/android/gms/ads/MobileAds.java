// Stand-in for Google Mobile Ads' MobileAds (not served here): setRequestConfiguration does nothing.
package com.google.android.gms.ads;

import adconfig.AdRequestConfig;

public class MobileAds {
    public static void a(AdRequestConfig config) {
    }
}
