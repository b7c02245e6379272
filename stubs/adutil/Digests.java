// Stand-in for Google Mobile Ads' digest util (not served here).
package adutil;

public class Digests {
    public static String hash(String s, String algorithm) {
        return null;
    }
}
