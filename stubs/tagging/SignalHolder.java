// Stand-in for Google Mobile Ads' signal holder (not served here).
package tagging;

public class SignalHolder {
    public SignalFuture future;
}
