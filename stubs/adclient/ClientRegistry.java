// Stand-in for Google Mobile Ads' client flag singleton (not served here).
package adclient;

import com.google.android.gms.internal.ads.zzbdx;

public class ClientRegistry {
    public static ClientRegistry instance;
    public zzbdx flags;
}
