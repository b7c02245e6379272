// Stand-in for Firebase Analytics' measurement retry task (not served here): dead SDK path, plain bodies.
package measurement;

public class RetryTask {
    public RetryTask(MeasurementFrontend f, MeasurementRuntime r, int kind) {}
    public void schedule(long delayMs) {}
}
