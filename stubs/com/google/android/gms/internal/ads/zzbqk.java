// Stand-in for Google Mobile Ads' adapter registry (not served here).
package com.google.android.gms.internal.ads;

public class zzbqk {
}
