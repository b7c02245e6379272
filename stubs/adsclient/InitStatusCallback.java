// Stand-in for Google Mobile Ads' adapter-initialization listener (not served here).
package adsclient;

public class InitStatusCallback {
    public InitStatusCallback(MobileAdsManager m) {
    }
}
