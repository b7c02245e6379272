// Stand-in for Google Mobile Ads' AdWebView (not served here).
package com.google.android.gms.internal.ads;

public interface zzcgm {
    void zzY();
}
