// Stand-in for Firebase Analytics' measurement app metadata holder (not served here): dead SDK path, plain bodies.
package measurement;

public class AppIdentity {
    public long lastResetTime;
    public String userId;
    public long configVersion;
    public boolean initialized;
    public Object core;
    public String admobAppId;
    public AppIdentity(MeasurementCore core) {}
    public void register() {}
    public void initIdentity() {}
    public String getAppName() { return null; }
    public String getGmpAppId() { return null; }
    public void checkInitialized() {}
    public void reset() {}
    public String appId() { return null; }
}
