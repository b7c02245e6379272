// Stand-in for Google Mobile Ads' injected provider (not served here).
package com.google.android.gms.internal.ads;

public interface zzhjm {
    Object zzb();
}
