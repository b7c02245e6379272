// Stand-in for Google Mobile Ads' IWorkManagerUtil (not served here).
package app.core;

import com.google.android.gms.ads.internal.offline.buffering.zza;
import dynamic.ObjectWrapper;

public interface OfflineBuffering {
    void initialize(ObjectWrapper w);

    boolean canStartWork(ObjectWrapper w, String appId, String apiToken);

    boolean enqueue(ObjectWrapper w, zza sender);
}
