// Stand-in for Google Mobile Ads' click-signal exception (not served here).
package com.google.android.gms.internal.ads;

public class zzawp extends Exception {
}
