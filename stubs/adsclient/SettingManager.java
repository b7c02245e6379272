// Stand-in for Google Mobile Ads' IMobileAdsSettingManager (not served here): no-ops.
package adsclient;

import android.os.RemoteException;
import com.google.android.gms.internal.ads.zzbqk;

public class SettingManager {
    public void zzs(InitStatusCallback cb) throws RemoteException {
    }

    public void zzo(zzbqk adapter) throws RemoteException {
    }
}
