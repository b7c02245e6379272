// Stand-in for Firebase Analytics' measurement local store (not served here): dead SDK path, plain bodies.
package measurement;

public class LocalStore {
    public LocalStore(MeasurementCore core) {}
    public void register() {}
    public void reset() {}
}
