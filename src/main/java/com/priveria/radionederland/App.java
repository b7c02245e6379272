/*
 * Sets up the application process: on Android P and later it gives a secondary process its own
 * WebView data directory, then creates one shared banner ad view sized by getAdSize. getAdSize
 * converts the screen width to dp and picks a banner height scaled to that width and capped by the
 * screen height. attachBannerTo later moves the shared view into whichever container is shown, so
 * onCreate must have run first.
 */
package com.priveria.radionederland;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Process;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.zzftg;

import adconfig.AdSettings;

import interstitial.InterstitialAd;


import app.startup.LifecycleHelper;
import app.startup.AdIds;

import banner.AdSize;

public class App extends Application {
    /**
     * Created once in onCreate and reused across screens.
     */
    public AdView adView;
    public InterstitialAd interstitialAd;
    /**
     * When true, attachBannerTo leaves the container's layout size untouched.
     */
    public boolean useDefaultSize = true;
    public final LifecycleHelper lifecycleHelper = new LifecycleHelper(this);

    public final AdSize getAdSize() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        float density = displayMetrics.density;
        // Screen width in dp, truncated; e.g. 1080 px at density 3.0 gives 360.
        int adWidth = (int) (displayMetrics.widthPixels / density);

        AdSize screenWidthBanner = AdSize.BANNER;
        zzftg adsUtil = AdSettings.adsUtil;
        // Get the Maximum Height
        Context context = getApplicationContext() != null ? getApplicationContext() : this;
        Resources currentResources = context.getResources();
        // Stays -1 when resources, metrics or configuration are missing, which selects the fixed
        // full banner below.
        int maxHeight = -1;
        if (currentResources != null) {
            DisplayMetrics metrics = currentResources.getDisplayMetrics();
            if (metrics != null) {
                Configuration configuration = currentResources.getConfiguration();
                if (configuration != null) {
                    if (Configuration.ORIENTATION_PORTRAIT == configuration.orientation) {
                        maxHeight = Math.round(metrics.heightPixels / metrics.density);
                    } else {
                        maxHeight = Math.round(metrics.widthPixels / metrics.density);
                    }
                }
            }
        }
        if (maxHeight == -1) // Failed to read the display configuration
        {
            screenWidthBanner = AdSize.FULL_BANNER;
        } else {
            // The banner may take at most 15% of maxHeight and never more than 90 dp; for 640 dp
            // that is min(90, 96) = 90.
            int maxImageHeight = Math.round(maxHeight * 0.15f);
            int maxBannerHeight = Math.min(90, maxImageHeight);
            int bannerHeight;
            // Each branch scales a standard banner's aspect ratio to the width or uses a fixed
            // height between ranges; e.g. 360 dp reaches the last branch, round(360 / 320 * 50) =
            // 56, and 700 dp gives round(700 / 728 * 90) = 87.
            if (adWidth > 655) {
                // Large Screens
                bannerHeight = Math.round(adWidth / 728f * 90);
            } else if (adWidth > 632) {
                // Medium Screens
                bannerHeight = 81;
            } else if (adWidth > 526) {
                // Small Screens
                bannerHeight = Math.round(adWidth / 468f * 60);
            } else if (adWidth > 432) {
                // Very small screens
                bannerHeight = 68;
            } else {
                // Extra small screens
                bannerHeight = Math.round(adWidth / 320f * 50);
            }
            // Clamps to the cap but never below 50; 56 with a 90 cap stays 56.
            bannerHeight = Math.max(Math.min(bannerHeight, maxBannerHeight), 50);
            screenWidthBanner = new AdSize(adWidth, bannerHeight);
        }
        screenWidthBanner.adaptive = true;
        return screenWidthBanner;
    }

    public final void attachBannerTo(FrameLayout bannerContainer) {
        // addView throws if the view already has a parent, so the banner is first detached from
        // any previous container.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView); // remove existing banner from its parent
        }
        if (!useDefaultSize) {
            // The cast requires the container to sit inside a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bannerContainer.getLayoutParams();
            AdSize adSize = getAdSize();
            layoutParams.height = adSize.getHeightInPixels(getApplicationContext());
            layoutParams.width = adSize.getWidthInPixels(getApplicationContext());
            bannerContainer.setLayoutParams(layoutParams);
        }
        bannerContainer.addView(adView);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Code to get the Current Process Name
                String processName = null;
                try {
                    ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
                    // Matches this process's pid; processName stays null if nothing matches or the
                    // lookup throws.
                    for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
                        if (processInfo.pid == Process.myPid()) {
                            processName = processInfo.processName;
                            break;
                        }
                    }
                } catch (Exception e) {
                    Log.e("App.class", String.valueOf(e.getMessage()));
                }
                // On P and later processes cannot share a WebView data directory, so only non-main
                // processes get a suffix, and it must be set before any WebView is created.
                if (!getPackageName().equals(processName) && processName != null) {
                    // Secondary processes get their own WebView data directory
                    WebView.setDataDirectorySuffix(processName);
                }
            }
        }
        adView = new AdView(getApplicationContext());
        adView.setAdUnitId(getString(AdIds.admobUnitBanner));
        AdSize adSize = getAdSize();
        // Logs e.g. Width-360;Height-56 for a 360 dp wide portrait phone.
        Log.i("App.class", "Width-" + adSize.width + ";Height-" + adSize.height);
        adView.setAdSize(adSize);
    }
}
