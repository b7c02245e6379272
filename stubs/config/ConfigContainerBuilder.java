// Stand-in for Firebase Remote Config's ConfigContainer.Builder (not served here).
package config;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigContainerBuilder {
    public JSONObject configs;

    public ConfigContainer build() throws JSONException {
        return new ConfigContainer();
    }
}
