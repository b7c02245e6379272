// Stand-in for Google Mobile Ads' MobileAds singleton (not served here): initialization completes at once.
package adsclient;

import ads.RequestConfig;
import android.content.Context;
import java.util.ArrayList;

public class MobileAdsManager {
    private static final MobileAdsManager INSTANCE = new MobileAdsManager();
    public final Object lock = new Object();
    public boolean initializing;
    public boolean initialized;
    public final Object listeners = new ArrayList();
    public final Object settingManagerLock = new Object();
    public Object settingManager = new SettingManager();
    public Object requestConfiguration = new RequestConfig();

    public static MobileAdsManager getInstance() {
        return INSTANCE;
    }

    public Object getInitializationStatus() {
        return null;
    }

    public void createSettingManager(Context c) {
    }

    /**
     * Only sets the flags; the SDK instead initializes adapters asynchronously.
     */
    public void initialize(Context c) {
        initializing = false;
        initialized = true;
    }
}
