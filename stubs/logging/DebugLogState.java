// Stand-in for Google Mobile Ads' debug logging state (not served here).
package logging;

public class DebugLogState {
    public static final Object lock = new Object();
    public static boolean initialized;
    public static boolean enabled;
}
