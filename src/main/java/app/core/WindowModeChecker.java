/*
 * Decides whether an activity is in a split or multi-window layout, under config flags. With zzeL
 * off it returns false. With zzeN on it returns Activity.isInMultiWindowMode. Otherwise it
 * compares the activity's configuration size with the full display size, allowing a tolerance
 * scaled by density.
 */
package app.core;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.zzbdx;
import com.google.android.gms.internal.ads.zzbdz;

import adconfig.ClientSettings;
import adutil.AdSettings;

public class WindowModeChecker extends CookieHelper {
    @Override
    public final boolean isInSplitScreen(Activity activity, Configuration configuration) {
        if (!(Boolean) ClientSettings.instance.config.zza(zzbdz.zzeL)) {
            return false;
        }

        zzbdx config = ClientSettings.instance.config;

        if ((Boolean) config.zza(zzbdz.zzeN)) {
            return activity.isInMultiWindowMode();
        }

        // The sizes are taken from configuration.screenHeightDp and screenWidthDp through the
        // AdSettings helpers, so they describe the activity's window rather than the display.
        int height = AdSettings.heightToPixels(activity, configuration.screenHeightDp);
        int width = AdSettings.widthToPixels(activity.getResources().getDisplayMetrics(), configuration.screenWidthDp);

        WindowManager windowManager = (WindowManager) activity.getApplicationContext().getSystemService("window");
        DisplayMetrics displayMetrics = new DisplayMetrics();

        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        int totalHeight = displayMetrics.heightPixels;
        int totalWidth = displayMetrics.widthPixels;

        //define the status bar height
        int statusBarHeight = 0;
        // The status bar height is added to the window height before comparing, so a full-height
        // window under a status bar is not taken as split. If the resource is missing, 0 is used.
        int statusBarId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");

        if (statusBarId > 0) {
            statusBarHeight = activity.getResources().getDimensionPixelSize(statusBarId);
        }

        // Density 2.0 gives Math.round(2.5) = 3, and density 3.0 gives 4. With a configured zzeJ
        // of 20 these give thresholds of 60 and 80.
        int filler = (int) Math.round(0.5 + activity.getResources().getDisplayMetrics().density);
        int deltaThreshold = filler * (Integer) config.zza(zzbdz.zzeJ);

        boolean result;

        // Example: status bar 72, height 2000 and display 2340 give a gap of 268. That is above a
        // threshold of 60, so the result is split screen without checking the width.
        if (Math.abs((statusBarHeight + height) - totalHeight) <= deltaThreshold) {
            result = false;
        } else {
            result = true;
        }

        if (result) {
            return true;
        }

        // The width is compared only when the heights match within the threshold.
        return Math.abs(width - totalWidth) > deltaThreshold;
    }
}
