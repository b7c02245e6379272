// Stand-in for Firebase Analytics' measurement logger (not served here): dead SDK path, plain bodies.
package measurement;

public class MeasurementLog {
    public LogChannel internalWarning;
}
