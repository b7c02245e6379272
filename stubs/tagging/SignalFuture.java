// Stand-in for Google Mobile Ads' signal future (not served here).
package tagging;

public class SignalFuture {
    public void zzb(Object value) {
    }
}
