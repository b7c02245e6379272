// Stand-in for Google Mobile Ads' parcel helpers (not served here).
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Touches no Parcel: reads give false or null, writes do nothing.
 */
public class zzazq {
    public static void zzf(Parcel p, IInterface i) {
    }

    public static boolean zzg(Parcel p) {
        return false;
    }

    public static void zzd(Parcel p, Parcelable v) {
    }

    public static void zzc(Parcel p) {
    }

    public static Parcelable zza(Parcel p, Parcelable.Creator c) {
        return null;
    }
}
