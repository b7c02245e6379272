package util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Base64;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import storage.FavoriteStore;

/**
 * Static helpers shared by the API callbacks, the player and the rate dialogs.
 */
public final class AppVersionUtils {
    private static final String TAG = "AppVersionUtils";

    /**
     * Logs the error and keeps the last message of each place as a crash-report key.
     */
    public static void reportError(String where, String message) {
        Log.e(TAG, where + ": " + message);
        FirebaseCrashlytics.getInstance().setCustomKey(where, message);
    }

    /**
     * Reads the server's "updated_at" field ("yyyy-MM-dd HH:mm:ss") from a JSON body; null when the
     * body is missing or has no such date.
     */
    public static Date parseDate(String json) {
        try {
            // Locale.US keeps the digits ASCII whatever the device locale. No zone is set, so the
            // time is read in the device's default zone.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(new JSONObject(json).getString("updated_at"));
        } catch (Exception e) {
            Log.w(TAG, "parseDate: " + e);
            return null;
        }
    }

    /**
     * Reads "countryCode" from the country lookup reply; when it cannot be read, the code stored
     * before is kept (empty when there is none), so the result is never null.
     */
    public static String parseCountryCode(Context context, String json) {
        try {
            return new JSONObject(json).getString("countryCode");
        } catch (Exception e) {
            Log.w(TAG, "parseCountryCode: " + e);
            return FavoriteStore.getCountryCode(context);
        }
    }

    /**
     * Stream urls are stored URL-safe Base64 encoded; this gives the plain url (to play or log).
     */
    public static String formatUrl(String url) {
        // URL_SAFE expects '-' and '_' in place of '+' and '/'. Input that is not Base64 makes
        // decode throw IllegalArgumentException.
        return new String(Base64.decode(url, Base64.URL_SAFE), StandardCharsets.UTF_8);
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Callers get "" rather than null when the package is not found.
            return "";
        }
    }
}
