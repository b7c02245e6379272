// Stand-in for Firebase Analytics' measurement feature-flag check (not served here): dead SDK path, plain bodies.
package com.google.android.gms.internal.measurement;

public class zzpg {
    public static boolean zza() { return false; }
}
