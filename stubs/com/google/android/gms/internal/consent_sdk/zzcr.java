// Stand-in for the User Messaging Platform's main-thread check (not served here): checks nothing.
package com.google.android.gms.internal.consent_sdk;

public class zzcr {
    public static void zza() {
    }
}
