// Stand-in for Google Mobile Ads' util (not served here).
package com.google.android.gms.internal.ads;

public class zzftg {
}
