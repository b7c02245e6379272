// Stand-in for Google Mobile Ads' Volley VolleyError (not served here).
package com.google.android.gms.internal.ads;

public class zzaqz extends Exception {
}
