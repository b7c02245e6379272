// Stand-in for Google Mobile Ads' signal (not served here).
package com.google.android.gms.internal.ads;

public class zzdpx {
}
