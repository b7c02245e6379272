// Stand-in for Google Mobile Ads' network debug log (not served here): disabled.
package adutil;

public class DebugLogState {
    public static boolean isEnabled() {
        return false;
    }

    public void log(String event, JsonBodyWriter body) {
    }
}
