// Stand-in for Firebase's RemoteConfigComponent (not served here): holds the default Remote Config.
package remoteconfig;

import android.content.Context;

public class RemoteConfigComponent {
    final RemoteConfig config;

    public RemoteConfigComponent(Context c) {
        config = new RemoteConfig(c);
    }

    public RemoteConfig getDefault() {
        return config;
    }
}
