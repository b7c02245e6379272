// Stand-in for Firebase Analytics' measurement client config wrapper (not served here): dead SDK path, plain bodies.
package com.google.android.gms.internal.measurement;

public class zzr {
    public zzr(Object config) {}
}
