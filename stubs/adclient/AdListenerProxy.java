// Stand-in for Google Mobile Ads' ad listener binder interface (not served here).
package adclient;

import android.os.RemoteException;

public interface AdListenerProxy {
    void zze(int code) throws RemoteException;
}
