// Stand-in for Firebase Analytics' measurement ConditionalUserPropertyParcel (not served here): dead SDK path, plain bodies.
package com.google.android.gms.measurement.internal;

public class zzae {
    public UserAttributeValue o;
    public String m;
}
