// Stand-in for Google Mobile Ads' interstitial overlay options (not served here).
package overlay;

public class InterstitialOptions {
    public boolean p;
    public float q;
    public Object r;
}
