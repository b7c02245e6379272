// Stand-in for Firebase Analytics' measurement service implementation (not served here): dead SDK path, plain bodies.
package measurement;

public class MeasurementServiceImpl {
    public UploadEngine engine;
}
