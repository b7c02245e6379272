// Stand-in for Google Mobile Ads' ad service binder interface (not served here).
package common;

import android.os.RemoteException;

public interface AdService {
    void zzg(Object requestParcel) throws RemoteException;
}
