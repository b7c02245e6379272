// Stand-in for Google Mobile Ads' binder proxy base (not served here).
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class zzazo implements IInterface {
    public zzazo(IBinder remote, String descriptor) {
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    public Parcel zza() {
        return null;
    }

    public Parcel zzdb(int code, Parcel data) {
        return null;
    }

    public void zzdc(int code, Parcel data) {
    }
}
