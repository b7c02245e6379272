// Stand-in for Google Mobile Ads' AdOverlayInfoParcel (not served here).
package overlay;

public class AdOverlayInfo {
    public InterstitialOptions interstitialOptions;
}
