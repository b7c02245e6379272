// Stand-in for Firebase Analytics' measurement worker thread (not served here): dead SDK path, plain bodies.
package measurement;

public class MeasurementWorker {
    public void checkOnWorkerThread() {}
}
