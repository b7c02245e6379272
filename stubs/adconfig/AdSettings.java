// Stand-in for Google Mobile Ads' client util holder (not served here).
package adconfig;

import com.google.android.gms.internal.ads.zzftg;

public class AdSettings {
    public static zzftg adsUtil;
}
