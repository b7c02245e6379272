// Stand-in for Google Mobile Ads' client flag singleton (not served here).
package adclient;

import com.google.android.gms.internal.ads.zzbdx;

public class AdClientRegistry {
    public static AdClientRegistry instance;
    public zzbdx flags;
}
