// Stand-in for Firebase Remote Config's realtime refresher (not served here): never enabled.
package config;

import java.util.concurrent.ScheduledExecutorService;

public class ConfigRefresher {
    public MetadataStore metadata;
    public Object clock;
    public Object installations;
    public ScheduledExecutorService executor;

    public boolean isEnabled() {
        return false;
    }

    public void scheduleNext() {
    }
}
