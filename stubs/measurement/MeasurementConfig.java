// Stand-in for Firebase Analytics' measurement config (not served here): dead SDK path, plain bodies.
package measurement;

public class MeasurementConfig {
    public String debugAppName;
    public ConfigProvider configSource;
    public boolean isEnabled(String appId, FlagValue flag) { return false; }
    public boolean isFlagEnabled(String appId, FlagValue flag) { return false; }
    public boolean isPackageSide() { return false; }
    public ConsentStatus getConsentStatus(String key, boolean b) { return null; }
    public Boolean getBoolean(String key) { return null; }
    public boolean hasServiceOverride() { return false; }
}
