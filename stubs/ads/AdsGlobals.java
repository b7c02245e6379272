// Stand-in for Google Mobile Ads' internal globals singleton (not served here).
package ads;

import app.core.MainThreadHandler;

public class AdsGlobals {
    public static AdsGlobals instance;
    public MainThreadHandler mainThreadHandler;
}
