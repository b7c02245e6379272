// Stand-in for Google Mobile Ads' internal globals singleton (not served here).
package globals;

public class AdsGlobals {
    public static AdsGlobals instance;
    public BitmapStore bitmapStore;
}
