// Stand-in for Google Mobile Ads' flag (not served here).
package com.google.android.gms.internal.ads;

public class zzbdq {
}
