// Stand-in for Google Mobile Ads' ad response listener (not served here).
package com.google.android.gms.internal.ads;

import adresponse.AdResponse;

public interface zzdhc {
    void zza(AdResponse r);

    void zzb(String msg);
}
