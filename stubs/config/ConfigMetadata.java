// Stand-in for Firebase Remote Config's ConfigMetadataClient (not served here): its settings preferences.
package config;

import android.content.SharedPreferences;

public class ConfigMetadata {
    public SharedPreferences prefs;
}
