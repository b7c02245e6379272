// Stand-in for Google Mobile Ads' IWorkManagerUtil (not served here).
package app.core;

import com.google.android.gms.ads.internal.offline.buffering.zza;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface OfflineBuffering {
    void initialize(IObjectWrapper w);

    boolean canStartWork(IObjectWrapper w, String appId, String apiToken);

    boolean enqueue(IObjectWrapper w, zza sender);
}
