// Stand-in for Google Mobile Ads' mediation native ad adapter (not served here).
package mediation;

public class NativeAdAdapter {
    public VideoCallbacks videoCallbacks;
}
