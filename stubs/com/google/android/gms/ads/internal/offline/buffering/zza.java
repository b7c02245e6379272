// Stand-in for Google Mobile Ads' offline notification parcel (not served here).
package com.google.android.gms.ads.internal.offline.buffering;

import android.os.Parcel;
import android.os.Parcelable;

public class zza implements Parcelable {
    public static Parcelable.Creator CREATOR;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int f) {
    }
}
