// Stand-in for Firebase Analytics' measurement upload engine (not served here): dead SDK path, plain bodies.
package measurement;

import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzo;
import java.util.List;

public class UploadEngine {
    public List pendingTasks;
    public UploadFilter filter;
    public MeasurementDatabase database;
    public ConfigProvider configProvider;
    public UploadSettings settings;
    public UploadScheduler scheduler;
    public UploadBatcher batcher;
    public UploadSampler sampler;
    public UploadNetworkClient networkClient;
    public int registeredCount;
    public int expectedCount;
    public boolean initialized;
    public void checkSetUp() {}
    public zzo getAppMetadata(String appId) { return null; }
    public void removeConditionalProperty(zzae p, zzo m) {}
    public void addConditionalProperty(zzae p, zzo m) {}
    public MeasurementWorker zzl() { return null; }
    public void processPendingTasks() {}
    public MeasurementConfig getConfig() { return null; }
    public MeasurementLogger zzj() { return null; }
    public static void requireSetUp(Object component) {}
    public Object zzb() { return null; }
    public void onReady() {}
}
