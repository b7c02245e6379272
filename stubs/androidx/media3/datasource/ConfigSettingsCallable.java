// Stand-in for Firebase Remote Config's setConfigSettingsAsync callable parked here by R8 (not served here): stores nothing.
package androidx.media3.datasource;

import java.util.concurrent.Callable;

import remoteconfig.RemoteConfig;
import settings.ConfigSettings;

public class ConfigSettingsCallable implements Callable {
    public ConfigSettingsCallable(int kind, RemoteConfig config, ConfigSettings settings) {
    }

    @Override
    public Object call() {
        return null;
    }
}
