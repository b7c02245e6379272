// Stand-in for Firebase Analytics' measurement service client (not served here): dead SDK path, plain bodies.
package measurement;

import android.content.Context;
import com.google.android.gms.measurement.internal.zzo;
import java.util.concurrent.atomic.AtomicReference;

public class ServiceClient {
    public MeasurementService service;
    public ServiceClient(MeasurementCore core) {}
    public void register() {}
    public void disconnect() {}
    public void connectIfNeeded() {}
    public void fetchAppInstanceId(AtomicReference ref) {}
    public void checkOnWorkerThread() {}
    public void checkInitialized() {}
    public zzo buildAppMetadata(boolean b) { return null; }
    public void enqueue(Runnable task) {}
    public Context zza() { return null; }
    public void recordActivity() {}
    public MeasurementLogger zzj() { return null; }
    public boolean usesRemoteService() { return false; }
    public MeasurementUtils utils() { return null; }
    public void reconnect(boolean b) {}
}
