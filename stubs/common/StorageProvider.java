// Stand-in for Firebase's lazy heartbeat storage (not served here): provides no storage.
package common;

import android.content.Context;

import provider.ValueProvider;

public class StorageProvider implements ValueProvider {
    public StorageProvider(Context c, String key) {
    }

    @Override
    public Object get() {
        return null;
    }
}
