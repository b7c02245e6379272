// Stand-in for Firebase Analytics' measurement core (not served here): dead SDK path, plain bodies.
package measurement;

import android.content.Context;
import java.util.concurrent.atomic.AtomicInteger;

public class MeasurementCore extends MeasurementRuntime {
    public MeasurementWorker worker;
    public CoreComponent coreComponent;
    public AppIdentity identity;
    public LocalStore localStore;
    public ServiceClient serviceClient;
    public MeasurementUtils utils;
    public MeasurementPrefs prefs;
    public String appIdOverride;
    public MeasurementConfig config;
    public int expectedComponentCount;
    public AtomicInteger initializedCount;
    public boolean ready;
    public long startTime;
    public AnalyticsFrontend frontend;
    public Context context;
    public ActivityTracker tracker;
    public static void requireCreated(Object component) {}
    public static void requireReady(Object component) {}
    public static void requireInitialized(Object component) {}
    public AppIdentity getIdentity() { return null; }
    public boolean canUpload() { return false; }
    public boolean isEnabled() { return false; }
    public void verifyAppId() {}
    public ServiceClient getServiceClient() { return null; }
}
