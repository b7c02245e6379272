// Stand-in for Firebase Analytics' measurement runtime (not served here): dead SDK path, plain bodies.
package measurement;

public class MeasurementRuntime {
    public MeasurementLogger logger;
    public static void ensureInitialized(Object component) {}
}
