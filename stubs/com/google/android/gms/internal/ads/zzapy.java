// Stand-in for Google Mobile Ads' Volley AuthFailureError (not served here).
package com.google.android.gms.internal.ads;

public class zzapy extends Exception {
}
