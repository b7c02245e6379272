// Stand-in for Google Mobile Ads' ad fetcher (not served here).
package common;

import android.content.Context;

public class AdFetcher {
    public AdService service;
    public Context context;
}
