// Stand-in for Google Mobile Ads' client singleton (not served here).
package adsclient;

import adutil.EventReporter;
import com.google.android.gms.internal.ads.zzbdx;

public class AdsClient {
    public static AdsClient instance;
    public static AdsClient INSTANCE;
    public zzbdx flags;
    public EventReporter reporter;
    public ClientConfig config;
}
