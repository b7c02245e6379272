/*
 * Builds a plain holder of client details from the running package and the caller, and separately
 * reports a fallback event through the shared ads client. create reads the package name, an id
 * from the id manager and the installed package's version data, then copies them into untyped
 * public fields along with the caller's session, type, extras and listener.
 */
package android.support.v4.media;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;

import adsclient.AdsClient;
import adutil.EventReporter;
import crashlytics.IdManager;

public final class ClientInfo {
    /**
     * Every field is an Object; create fills each with a String, the extras list or the listener.
     */
    public Object clientType;
    public Object deviceId;
    public Object extras;
    public Object packageName;
    public Object sessionId;
    public Object versionCode;
    public Object versionName;
    public Object listener;

    public static ClientInfo create(Context context, IdManager idManager, String sessionId, String clientType, ArrayList extras, MultiRoleCallback listener) throws PackageManager.NameNotFoundException {
        String packageName = context.getPackageName();
        String deviceId = idManager.getId();
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        // From API 28 the long version code is used, so values beyond the int range are kept;
        // older releases only offer the int field.
        String versionCode = Build.VERSION.SDK_INT >= 28 ? Long.toString(packageInfo.getLongVersionCode()) : Integer.toString(packageInfo.versionCode);
        String versionName = packageInfo.versionName;
        // A package without a version name gets the placeholder 0.0, so versionName is never null
        // after create.
        if(versionName == null) {
            versionName = "0.0";
        }

        ClientInfo clientInfo = new ClientInfo();
        clientInfo.sessionId = sessionId;
        clientInfo.clientType = clientType;
        clientInfo.extras = extras;
        clientInfo.deviceId = deviceId;
        clientInfo.packageName = packageName;
        clientInfo.versionCode = versionCode;
        clientInfo.versionName = versionName;
        clientInfo.listener = listener;
        return clientInfo;
    }

    /**
     * Sends a bundle with action no_ads_fallback and the given flow under the id from the shared
     * client config.
     */
    public static void sendNoAdsFallback(Context context, String flow) {
        Bundle bundle = new Bundle();
        bundle.putString("action", "no_ads_fallback");
        bundle.putString("flow", flow);
        AdsClient client = AdsClient.INSTANCE;
        EventReporter reporter = client.reporter;
        String id = client.config.id;
        EventReporter.report(context, id, bundle, new com.facebook.ads.MultiRoleListener(reporter, 8));
    }
}
