// Stand-in for Google Mobile Ads' initialization stub (not served here).
package adclient;

import com.google.android.gms.internal.ads.zzbnd;

public class InitializationStub {
    public zzbnd initListener;
}
