// Stand-in for Google Mobile Ads' ad load callback stub (not served here).
package client;

import com.google.android.gms.ads.internal.client.zze;

public class AdCallbackStub {
    public void zze(zze error) {
    }
}
