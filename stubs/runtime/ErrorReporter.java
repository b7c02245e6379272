// Stand-in for Google Mobile Ads' internal error reporter (not served here).
package runtime;

public class ErrorReporter {
    public void zzw(Throwable t, String where) {
    }
}
