// Stand-in for Firebase Analytics' measurement session gate (not served here): dead SDK path, plain bodies.
package measurement;

public class SessionGate {
    public MeasurementCore core;
    public boolean isReady() { return false; }
    public boolean isExpired() { return false; }
}
