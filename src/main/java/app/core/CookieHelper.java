/*
 * Returns the app's shared CookieManager, or null when the process uid is 0 or 1000 or when
 * fetching it throws. Any failure is logged and passed to the shared error reporter under the tag
 * "ApiLevelUtil.getCookieManager".
 */
package app.core;

import android.os.Process;
import android.webkit.CookieManager;

public class CookieHelper extends BaseHelper {
    public final CookieManager getCookieManager() {
        int myUid = Process.myUid();

        // root (0) and system (1000) processes get no cookie manager
        if (myUid == 0 || myUid == 1000) {
            return null;
        }

        try {
            return CookieManager.getInstance();
        } catch (Throwable e) {
            adutil.AdLogger.error("Failed to obtain CookieManager.", e);
            adinternal.AdServices.instance.errorReporter.zzv(e, "ApiLevelUtil.getCookieManager");
            return null;
        }
    }
}
