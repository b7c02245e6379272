// Stand-in for FirebaseApp (not served here): the default app with its data-collection storage and Remote Config component.
package core;

import android.content.Context;

import datacollection.DataCollectionStorage;
import inject.ValueProvider;
import remoteconfig.RemoteConfigComponent;

public class CoreApp {
    static CoreApp instance;
    public ValueProvider dataCollectionStorage;
    final RemoteConfigComponent remoteConfig;

    CoreApp(Context c) {
        DataCollectionStorage storage = new DataCollectionStorage();
        storage.prefs = c.getSharedPreferences("com.google.firebase.common.prefs:[DEFAULT]", Context.MODE_PRIVATE);
        dataCollectionStorage = () -> storage;
        remoteConfig = new RemoteConfigComponent(c);
    }

    public static void initialize(Context c) {
        instance = new CoreApp(c.getApplicationContext());
    }

    /**
     * Gives null until initialize has run, unlike FirebaseApp, which throws IllegalStateException
     * when no default app exists.
     */
    public static CoreApp getInstance() {
        return instance;
    }

    public void checkNotDeleted() {
    }

    public Object get(Class type) {
        return type == RemoteConfigComponent.class ? remoteConfig : null;
    }
}
