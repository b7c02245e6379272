// Stand-in for Firebase Analytics' measurement feature flags (not served here): dead SDK path, plain bodies.
package measurement;

public class MeasurementFlags {
    public static FlagValue TRIGGER_URI_RETRY;
    public static FlagValue sessionTimerOrder;
}
