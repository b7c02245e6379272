// Stand-in for Google Mobile Ads' client flag singleton (not served here).
package client;

import com.google.android.gms.internal.ads.zzbdx;

public class FlagStore {
    public static FlagStore instance;
    public zzbdx values;
}
