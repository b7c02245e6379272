// Stand-in for FirebaseRemoteConfig (not served here): defaults only, every task completes.
package remoteconfig;

import android.content.Context;

import java.util.concurrent.Executor;

import concurrent.SingletonExecutor;
import config.ConfigCacheClient;
import config.FetchHandler;

public class RemoteConfig {
    public final Context context;
    /**
     * Unlike FirebaseRemoteConfig, no fetched or activated config cache exists here.
     */
    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    public final Executor executor = SingletonExecutor.INSTANCE;
    public final FetchHandler fetchHandler;

    public RemoteConfig(Context c) {
        context = c;
        fetchHandler = new FetchHandler(c);
    }
}
