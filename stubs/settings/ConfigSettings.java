// Stand-in for FirebaseRemoteConfigSettings (not served here).
package settings;

public class ConfigSettings {
    public long fetchTimeoutSeconds;
    public long minimumFetchIntervalSeconds;
}
