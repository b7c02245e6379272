// Stand-in for Firebase Remote Config's ConfigContainer (not served here).
package config;

public class ConfigContainer {
    public static ConfigContainerBuilder newBuilder() {
        return new ConfigContainerBuilder();
    }
}
