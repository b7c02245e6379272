// Stand-in for Google Mobile Ads' signal value (not served here).
package com.google.android.gms.internal.ads;

public class zzawo {
    public zzawo(Object signals) {
    }
}
