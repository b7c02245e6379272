// Stand-in for Google Mobile Ads' ad view delegate (not served here).
package com.google.android.gms.ads.internal.client;

import adclient.AdRequestData;

public class AdViewDelegate {
    public void c(AdRequestData data) {
    }
}
