// Stand-in for Google Mobile Ads' binder stub base (not served here).
package com.google.android.gms.internal.ads;

import android.os.Binder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class zzazp extends Binder implements IInterface {
    public zzazp(String descriptor) {
    }

    public boolean zzdF(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }
}
