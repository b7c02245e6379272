/*
 * Adds notification and data-state helpers on top of WindowModeChecker. It builds an Intent that
 * opens this app's notification settings and reports whether mobile data is on. It also creates
 * the channel built by PlatformCalls.newOfflineChannel and checks whether the user has blocked it.
 * Until that channel exists, isNotificationChannelDisabled returns false.
 */
package app.core;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.google.android.gms.internal.ads.zzbdg$zzq;
import com.google.android.gms.internal.ads.zzbdz;
import com.google.android.material.checkbox.PlatformCalls;

import adconfig.ClientSettings;

public class NotificationHelper extends WindowModeChecker {
    @Override
    public final Intent createSettingsIntent(Activity activity) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
        return intent;
    }

    @Override
    public final zzbdg$zzq getDataState(Context context, TelephonyManager telephonyManager) {
        // Without ACCESS_NETWORK_STATE this returns ENUM_FALSE without touching telephonyManager,
        // so isDataEnabled is called only when the permission is held. The two cases are off and
        // on; there is no separate unknown value.
        return !AdUtil.hasPermission(context, "android.permission.ACCESS_NETWORK_STATE") ?
                zzbdg$zzq.ENUM_FALSE : (telephonyManager.isDataEnabled() ? zzbdg$zzq.ENUM_TRUE : zzbdg$zzq.ENUM_FALSE);
    }

    @Override
    public final void createNotificationChannel(Context context) {
        androidx.core.graphics.a_2.t();

        // The integer read from config key zziw is passed to the factory that builds the channel.
        NotificationChannel notificationChannel = PlatformCalls.newOfflineChannel((Integer) ClientSettings.instance.config.zza(zzbdz.zziw));

        PlatformCalls.hideBadge(notificationChannel);

        context.getSystemService(NotificationManager.class)
                .createNotificationChannel(notificationChannel);
    }

    @Override
    public final boolean isNotificationChannelDisabled(Context context) {
        NotificationManager notificationManager =
                context.getSystemService(NotificationManager.class);

        NotificationChannel notificationChannel = PlatformCalls.getOfflineChannel(notificationManager);

        // No channel yet means it has not been created, so it is reported as enabled.
        if (notificationChannel == null) {
            return false;
        }

        // Only IMPORTANCE_NONE counts as disabled; low or minimum importance still returns false.
        return notificationChannel.getImportance() == NotificationManager.IMPORTANCE_NONE;
    }
}
