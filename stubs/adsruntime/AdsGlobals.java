// Stand-in for Google Mobile Ads' internal globals singleton (not served here).
package adsruntime;

import app.core.AdUtil;

public class AdsGlobals {
    public static AdsGlobals INSTANCE;
    public AdUtil adUtil;
}
