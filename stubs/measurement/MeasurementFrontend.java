// Stand-in for Firebase Analytics' measurement trigger frontend (not served here): dead SDK path, plain bodies.
package measurement;

import java.util.Collection;

public class MeasurementFrontend {
    public boolean triggerRegistrationPending;
    public int retryDelaySeconds;
    public RetryTask retryTask;
    public Object runtime;
    public void checkOnWorkerThread() {}
    public MeasurementConfig config() { return null; }
    public void processTriggerQueue() {}
    public MeasurementLogger logger() { return null; }
    public Collection triggerQueue() { return null; }
    public AppIdentity identity() { return null; }
    public MeasurementPrefs storage() { return null; }
}
