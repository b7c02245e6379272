// Stand-in for Google Mobile Ads' internal services singleton (not served here).
package adinternal;

public class AdServices {
    public static AdServices instance;
    public ErrorReporter errorReporter;
}
