// Stand-in for Firebase's DataCollectionConfigStorage (not served here): the setting lives in the app's preferences and is logged.
package datacollection;

import android.content.SharedPreferences;
import android.util.Log;

public class DataCollectionStorage {
    public SharedPreferences prefs;

    /**
     * Never writes prefs, unlike DataCollectionConfigStorage, which stores the setting there.
     */
    public void updateDataCollection(Boolean enabled) {
        Log.d("FirebaseApp", "Data collection enabled: " + enabled);
    }
}
