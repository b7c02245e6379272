// Stand-in for Firebase Analytics' measurement core component (not served here): dead SDK path, plain bodies.
package measurement;

public class CoreComponent {
    public CoreComponent(MeasurementCore core) {}
    public void initialize() {}
}
