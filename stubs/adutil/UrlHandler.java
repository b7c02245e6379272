// Stand-in for Google Mobile Ads' URL pinger interface (not served here).
package adutil;

public interface UrlHandler {
    default boolean zza(String url) {
        return false;
    }

    default boolean handleUrl(String url) {
        return false;
    }
}
