// Stand-in for Google Mobile Ads' signal request (not served here).
package ads;

public class SignalRequest {
    public SignalSource source;
    public String key;
}
