// Stand-in for Google Mobile Ads' injected factory (not served here).
package com.google.android.gms.internal.ads;

public interface zzhiv {
    Object zzb();
}
