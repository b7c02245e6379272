// Stand-in for Firebase Analytics' measurement trigger-URI parcel (not served here): dead SDK path, plain bodies.
package com.google.android.gms.measurement.internal;

public class zzmu {
    public String m;
    public long n;
    public int o;
}
