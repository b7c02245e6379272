// Stand-in for Firebase Remote Config's ConfigFetchHandler (not served here): no fetch is made; settings live in the app's preferences.
package config;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import concurrent.SingletonExecutor;

public class FetchHandler {
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL = 43200L;
    public static final int[] RETRY_DELAYS = {2, 4, 8, 16, 32, 64, 128, 256};
    public final ConfigMetadata metadata = new ConfigMetadata();
    public final Map customHeaders = new HashMap();
    public final ConfigCacheClient fetchedCache = new ConfigCacheClient();
    public final Executor executor = SingletonExecutor.INSTANCE;

    public FetchHandler(Context c) {
        metadata.prefs = c.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE);
    }
}
