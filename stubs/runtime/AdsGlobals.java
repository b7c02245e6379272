// Stand-in for Google Mobile Ads' internal globals singleton (not served here).
package runtime;

public class AdsGlobals {
    public static AdsGlobals instance;
    public ErrorReporter reporter;
}
