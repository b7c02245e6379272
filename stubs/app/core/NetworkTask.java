// Stand-in for Google Mobile Ads' network request (not served here).
package app.core;

import adutil.DebugLogState;
import android.support.v4.media.MultiRoleCallback;
import com.google.android.gms.internal.ads.zzaqm;
import com.google.android.gms.internal.ads.zzaqq;
import com.google.android.gms.internal.ads.zzaqw;
import java.util.HashMap;

/**
 * Keeps only method and URL; parsing gives null, delivery nothing.
 */
public class NetworkTask extends zzaqq {
    public NetworkTask(int method, String url, ResponseFuture f, MultiRoleCallback cb, byte[] body, HashMap headers, DebugLogState log) {
        super(method, url, null);
    }

    @Override
    public zzaqw zzh(zzaqm r) {
        return null;
    }

    @Override
    public void zzo(Object r) {
    }
}
