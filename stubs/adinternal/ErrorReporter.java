// Stand-in for Google Mobile Ads' internal error reporter (not served here).
package adinternal;

public class ErrorReporter {
    public void zzv(Throwable t, String where) {
    }
}
