// Stand-in for Play services' binder proxy base (not served here): dead SDK path, plain bodies.
package com.google.android.gms.internal.base;

import android.os.Parcel;

public class zaa {
    public Parcel zaa() { return null; }
    public void zad(int code, Parcel p) {}
}
