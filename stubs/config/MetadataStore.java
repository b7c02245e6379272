// Stand-in for Firebase Remote Config's metadata client as read by the refresher (not served here).
package config;

public class MetadataStore {
    public BackoffMetadata read() {
        return null;
    }
}
