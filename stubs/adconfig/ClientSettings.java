// Stand-in for Google Mobile Ads' client flag singleton (not served here).
package adconfig;

import com.google.android.gms.internal.ads.zzbdx;

public class ClientSettings {
    public static ClientSettings instance;
    public zzbdx config;
}
