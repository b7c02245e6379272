// Stand-in for Google Mobile Ads' IInitializationCallback (not served here).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import java.util.List;

public interface zzbnd {
    void zzb(List statuses) throws RemoteException;
}
