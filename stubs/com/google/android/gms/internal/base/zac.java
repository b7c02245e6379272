// Stand-in for Play services' parcel helpers (not served here): dead SDK path, plain bodies.
package com.google.android.gms.internal.base;

import android.os.Parcel;

public class zac {
    public static void zac(Parcel p, Object parcelable) {}
}
