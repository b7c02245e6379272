// Stand-in for Google Mobile Ads' IRewardedAdLoadCallback (not served here).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface zzbyq {
    void zze(int code) throws RemoteException;
}
