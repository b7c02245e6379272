// Stand-in for the User Messaging Platform's ConsentDebugSettings.Builder (not served here): builds plain debug settings.
package support;

import android.content.Context;

import java.util.ArrayList;

import consent.ConsentStatus;
import manager.ConsentManager;

public class DebugSettingsBuilder {
    public int geography;
    public ArrayList testDeviceIds = new ArrayList();

    public DebugSettingsBuilder(Context c) {
    }

    public ConsentStatus build() {
        return new ConsentStatus(false, new ConsentManager());
    }
}
