/*
 * A Runnable whose mode selects one step of the splash screen's ad start-up. Mode 0 calls the
 * activity's initializeMobileAdsSdk. Mode 1 starts the mobile ads SDK through the MobileAdsManager
 * singleton and then posts a mode-2 task to the UI thread. Mode 2, or any other value, logs the
 * elapsed time, may start the splash timer, and requests an interstitial and a banner. The mode-1
 * step reads and sets the manager's initializing and initialized flags and its listener list under
 * the manager's lock, so a repeated run only queues a listener or queries the status.
 */
package app.startup;

import android.os.RemoteException;
import android.util.Log;

import ads.AdRequest;
import ads.AdRequestBuilder;
import ads.RequestConfig;
import adsclient.AdsClient;
import adsclient.InitRunnable;
import adsclient.InitStatusCallback;
import adsclient.MobileAdsManager;
import adsclient.SettingManager;
import adsutil.AdExecutors;
import adsutil.AdLogger;

import com.google.android.gms.internal.ads.zzbdz;
import com.google.android.gms.internal.ads.zzbfr;
import com.google.android.gms.internal.ads.zzbqk;
import com.priveria.radionederland.App;
import com.priveria.radionederland.SplashActivity;

import interstitial.InterstitialAd;

import java.util.ArrayList;

/**
 * Holds only the activity and the mode. A fresh instance is created for each step, as the mode-1
 * path does when it posts the mode-2 step back to the UI thread.
 */
public final class AdsInitTask implements Runnable {
    public final int mode;
    public final SplashActivity activity;

    public AdsInitTask(SplashActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Only 0 and 1 have their own cases; every other value, including the 2 posted below, runs
        // the default branch.
        int i = this.mode;
        SplashActivity activity = this.activity;
        switch (i) {
            case 0:
                activity.initializeMobileAdsSdk();
                return;
            case 1:
                activity.getClass();
                InitCompleteListener initCompleteListener = new InitCompleteListener();
                MobileAdsManager mobileAds = MobileAdsManager.getInstance();
                initialization:
                {
                    // The check and the set happen under one lock, so only one caller moves the
                    // manager from idle to initializing. A caller that arrives mid-initialization
                    // only queues its listener. Once initialized, a caller only asks for the
                    // status and its listener is never added.
                    synchronized (mobileAds.lock) {
                        if (mobileAds.initializing) {
                            ((ArrayList) mobileAds.listeners).add(initCompleteListener);
                            // A labeled break leaves only the initialization block, so control
                            // still reaches the post of the mode-2 step below in all three paths.
                            break initialization;
                        }
                        if (mobileAds.initialized) {
                            mobileAds.getInitializationStatus();
                            break initialization;
                        }
                        mobileAds.initializing = true;
                        ((ArrayList) mobileAds.listeners).add(initCompleteListener);
                    }
                    // Setting-manager setup runs under a separate lock after the first lock is
                    // released, so other callers can queue listeners while it runs.
                    synchronized (mobileAds.settingManagerLock) {
                        try {
                            mobileAds.createSettingManager(activity);
                            ((SettingManager) mobileAds.settingManager).zzs(new InitStatusCallback(mobileAds));
                            ((SettingManager) mobileAds.settingManager).zzo(new zzbqk());
                            ((RequestConfig) mobileAds.requestConfiguration).getClass();
                            ((RequestConfig) mobileAds.requestConfiguration).getClass();
                        } catch (RemoteException e) {
                            // A RemoteException is logged and not rethrown, so initialization
                            // still goes on to the thread choice below.
                            AdLogger.error("MobileAdsSettingManager initialization failed", e);
                        }
                        zzbdz.zza(activity);
                        // Picks the thread. When the first zzbfr flag and zzkO are both true, it
                        // initializes on the background executor with mode 0. Otherwise, when the
                        // second zzbfr flag and zzkO are true, it uses the secondary executor with
                        // mode 1. In every other case it initializes synchronously on the calling
                        // thread.
                        if (((Boolean) zzbfr.zza.zze()).booleanValue() && ((Boolean) AdsClient.instance.flags.zza(zzbdz.zzkO)).booleanValue()) {
                            AdLogger.info("Initializing on bg thread");
                            AdExecutors.backgroundExecutor.execute(new InitRunnable(mobileAds, activity, 0));
                        } else if (((Boolean) zzbfr.zzb.zze()).booleanValue() && ((Boolean) AdsClient.instance.flags.zza(zzbdz.zzkO)).booleanValue()) {
                            AdExecutors.secondaryExecutor.execute(new InitRunnable(mobileAds, activity, 1));
                        } else {
                            AdLogger.info("Initializing on calling thread");
                            mobileAds.initialize(activity);
                        }
                    }
                }
                // Posted as soon as initialization is started or queued. It does not wait for
                // InitCompleteListener, so the ad requests in the mode-2 step can be issued while
                // initialization is still running on an executor.
                activity.runOnUiThread(new AdsInitTask(activity, 2));
                return;
            default:
                activity.getClass();
                Log.d("SplashActivity", "Mobile ADS inicialization completed, Ms Time=" + (System.currentTimeMillis() - activity.startTimeMillis.longValue()));
                // The timer starts only when the redirect, the data and the GDPR step have all
                // finished and no update flow is running. Otherwise a later callback makes this
                // decision.
                if (activity.redirectLoaded && activity.dataLoaded && activity.gdprAccepted && !activity.updateFlowStarted) {
                    activity.startTimer();
                }
                Log.d("SplashActivity", "Loading interstitial");
                AdRequestBuilder builder = new AdRequestBuilder();
                AdRequest adRequest = new AdRequest(builder);
                // The outcome goes to InterstitialAdListener, which either stores and tries to
                // show the ad or records the failure.
                InterstitialAd.load(activity, activity.getString(AdIds.admobUnitIntersticial), adRequest, new InterstitialAdListener(activity));
                App app = activity.app;
                app.getClass();
                AdRequestBuilder bannerRequestBuilder = new AdRequestBuilder();
                AdRequest bannerRequest = new AdRequest(bannerRequestBuilder);
                // The listener is attached before the request, so AdLoadListener also receives a
                // result that arrives quickly. The banner loads into the adView shared through the
                // App instance.
                app.adView.setAdListener(new AdLoadListener(app));
                app.adView.a(bannerRequest);
                Log.i("App.class", "Loading banner");
                return;
        }
    }
}
