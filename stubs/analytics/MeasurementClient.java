// Stand-in for Firebase Analytics' measurement client (not served here): dead SDK path, plain bodies.
package analytics;

public class MeasurementClient {
    public Object config;
}
