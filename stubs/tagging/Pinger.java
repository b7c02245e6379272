// Stand-in for Google Mobile Ads' URL pinger (not served here).
package tagging;

public class Pinger {
    public void zzc(String url, Object extra) {
    }
}
