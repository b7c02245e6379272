/*
 * Runs the launch screen. In onCreate it registers the update launcher, initializes Firebase,
 * loads Remote Config defaults from XML and sets fetch settings, asks the Play update service for
 * update info, and starts the redirect fetch. When a network is connected, it also starts the
 * country, last-update and favorites requests, the station database sync and the consent flow.
 * Readiness lives in the Boolean fields gdprAccepted, dataLoaded, redirectLoaded, adLoaded,
 * adFailedToLoad and updateFlowStarted, which this class and the callback objects it hands itself
 * to set. showInterstitialIfPossible reads them to open MainActivity, start ads, or arm a single
 * 10-second Timer that pause and destroy cancel.
 */
package com.priveria.radionederland;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.media3.common.RemoteConfigSuccessContinuation;
import androidx.media3.datasource.ConfigSettingsCallable;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.SplashClickListener;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.Tasks;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.firebase.analytics.FirebaseAnalytics;

import concurrent.SingletonExecutor;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import remoteconfig.ActivateContinuation;
import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigComponent;

import config.ConfigContainer;
import config.ConfigContainerBuilder;
import config.ConfigMetadata;
import config.FetchHandler;


import interstitial.InterstitialAd;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import util.AppVersionUtils;

import tasks.BaseTask;
import tasks.ConsentParamsBuilder;
import tasks.QueuedListener;
import tasks.TaskImpl;
import tasks.TaskOnStopCallback;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import app.startup.AdIds;
import app.startup.AdsInitTask;
import app.startup.ConfigResourceIds;
import app.startup.ConsentStartupCallback;
import app.startup.FetchListener;
import app.startup.IdRes;
import app.startup.LayoutRes;
import app.startup.ResultListener;
import app.startup.SplashTimerTask;

import consent.ConsentInfo;
import consent.ConsentStatus;

import database.DbController;
import database.LastUpdateHolder;
import database.StationDatabase;

import app.remote.EmisorasCallback;
import app.remote.ApiClient;

import callbacks.DbCallback;

import adconfig.AdRequestConfig;

import storage.FavoriteStore;

import support.DebugSettingsBuilder;
import support.SupportLifecycleFragmentImpl;

import country.CountryCodeStore;

import core.CoreApp;

import datacollection.DataCollectionStorage;

import settings.ConfigSettings;

@SuppressLint("CustomSplashScreen")
public class SplashActivity extends AppCompatActivity {
    private static final String TAG = "SplashActivity";
    /**
     * Not assigned by the methods here; showInterstitialIfPossible treats null as meaning no ad
     * object exists yet, and a non-null object with adLoaded false as still loading.
     */
    public InterstitialAd interstitialAd;
    /**
     * These readiness flags are boxed Booleans that the conditions in showInterstitialIfPossible
     * unbox, so they must never be set to null or those checks throw NullPointerException.
     */
    public Boolean adLoaded = false;
    public Boolean dataLoaded = false;
    public Boolean redirectLoaded = false;
    public Boolean gdprAccepted = false;
    public Boolean adFailedToLoad = false;
    public Boolean mainActivityStarted = false;
    public static final int DEFAULT_MODE = 0;
    public ArrayList listeners = new ArrayList<>();
    public TextView splashTextView;
    public ProgressBar splashProgress;
    public Button splashButton;
    /**
     * Set first thing in onCreate. initializeMobileAdsSdk unboxes it in its log line, so that
     * method must not run before onCreate has set it.
     */
    public Long startTimeMillis;
    public App app;
    /**
     * Null whenever no SplashTimerTask is pending; only startTimer creates it and only cancelTimer
     * clears it.
     */
    public Timer timer;
    public ArrayList pendingItems = new ArrayList();
    public final FavoriteStore helper = new FavoriteStore();
    /**
     * Atomic so that SDK initialization starts once per activity, even though both
     * initializeConsent and checkGdprConsent call initializeMobileAdsSdk.
     */
    public final AtomicBoolean adsInitStarted = new AtomicBoolean(false);
    public zzj consentInformation;
    public FirebaseAnalytics analytics;
    public Boolean backgroundFlag = false;
    public RemoteConfig remoteConfig;
    public Long pendingDelayMillis;
    public Boolean remoteConfigFetched = false;

    // Updating Activity
    public AppUpdateManager appUpdateManager;
    /**
     * While true, every branch of showInterstitialIfPossible and the timer start in
     * checkGdprConsent are blocked, so the splash neither advances nor arms its fallback timer.
     */
    public Boolean updateFlowStarted = false;
    /**
     * Registered in onCreate and nulled in onDestroy; startUpdateFlow does nothing while it is
     * null.
     */
    public ActivityResultLauncher updateLauncher;

    /**
     * A cancelled java.util.Timer can never be scheduled again, so the field is nulled;
     * startTimer then builds a fresh Timer instead of reusing a dead one.
     */
    public final void cancelTimer() {
        Log.d(TAG, "cancelTimer() called");
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    /**
     * The query is asynchronous; the result arrives on the main thread in ConsentStartupCallback
     * bound to this activity. appUpdateManager must already exist, so onCreate creates it on the
     * line before the call.
     */
    public final void checkForAppUpdate() {
        com.google.android.gms.tasks.Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ConsentStartupCallback(this, 3));
    }

    /**
     * Four mutually exclusive cases are tried in order, and the first match wins; when
     * gdprAccepted, redirectLoaded or dataLoaded is false, none applies and the call does nothing,
     * so a later call must retry.
     */
    public final void showInterstitialIfPossible() {
        Log.d(TAG, "showInterstitialIfPosible values: Adloaded-" + adLoaded + ";adFailedToLoad-" + adFailedToLoad + ";dataloaded-" + dataLoaded + ";gdprAccepted-" + gdprAccepted + ";startUpdateflow-" + updateFlowStarted+ ";redirectLoaded-" + redirectLoaded);
        // Everything is ready and an interstitial has loaded. Cancelling the timer first stops
        // SplashTimerTask from firing after MainActivity is already launched.
        if (adLoaded && interstitialAd != null && dataLoaded && gdprAccepted && !updateFlowStarted && redirectLoaded) {
            cancelTimer();
            startMainActivity();
        } else if (gdprAccepted && redirectLoaded && dataLoaded && adFailedToLoad & !mainActivityStarted && !updateFlowStarted) {
            cancelTimer();
            startMainActivity();
        } else if (gdprAccepted && redirectLoaded && dataLoaded && !updateFlowStarted && interstitialAd == null) {
            runOnUiThread(new AdsInitTask(this, 0));
            startTimer();
        } else if (gdprAccepted && redirectLoaded && dataLoaded && !updateFlowStarted) {
            startTimer();
        }
    }

    public final void initializeMobileAdsSdk() {
        Log.i(TAG, "initializeMobileAdsSdk called, Ms Time=" + (System.currentTimeMillis() - startTimeMillis));
        // getAndSet returns the old value: the first call sees false and proceeds, and each later
        // call sees true and returns at once.
        if (adsInitStarted.getAndSet(true)) {
            return;
        }
        // Initialize the Google Mobile Ads SDK on a background thread.
        new Thread(new AdsInitTask(this, 1)).start();
    }

    /**
     * Sends a consent info update using debug settings and a not-under-age flag, with two
     * ConsentStartupCallback instances (selectors 1 and 2) as its callbacks.
     */
    public final void initializeConsent() {
        DebugSettingsBuilder debugSettings = new DebugSettingsBuilder(this);
        debugSettings.geography = 2;
        debugSettings.testDeviceIds.add("3EB7A964A56424EF1A3F7B8F4423E1F1");
        ConsentStatus debugSettingsSet = debugSettings.build();


        ConsentParamsBuilder params = new ConsentParamsBuilder(1);
        params.underAge = false;
        params.debugSettings = debugSettingsSet;

        ConsentInfo consentInfo = new ConsentInfo(params);

        // The consent object is kept in consentInformation so that other code holding this
        // activity can query it after the asynchronous update.
        consentInformation = zza.zza(this).zzb();
        consentInformation.requestConsentInfoUpdate(
                this, consentInfo,
                new ConsentStartupCallback(this, 1),
                new ConsentStartupCallback(this, 2));
        // Checked right after the update is requested, before its callbacks run; when the consent
        // object already allows ads, SDK initialization starts now instead of waiting for them.
        if (consentInformation.canRequestAds()) {
            Log.d(TAG, "Initialize the Google Mobile Ads SDK in parallel");
            initializeMobileAdsSdk();
        }
    }

    /**
     * SDK initialization is requested first; the atomic guard makes this a no-op if consent
     * already started it.
     */
    public final void checkGdprConsent(){
        initializeMobileAdsSdk();
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("PriveRia", Context.MODE_PRIVATE);
        // A missing key and a stored false both show the dialog; only a stored true skips it.
        if (!prefs.contains("GdprAnswer") || !prefs.getBoolean("GdprAnswer", false)) {
            MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(SplashActivity.this);
            View dialogLayout = getLayoutInflater().inflate(LayoutRes.dialog_gdpr, null);
            Button btn_si = dialogLayout.findViewById(IdRes.gdpr_dialog_btn);

            // Agregar texto GDPR
            Resources res = getResources();
            String app_name = res.getString(AdIds.app_name);
            String strBody_1 = res.getString(AdIds.gdpr_dialog_body_1, app_name);
            TextView txtBody_1 = dialogLayout.findViewById(IdRes.gdpr_dialog_txt_body_1);
            txtBody_1.setText(strBody_1);

            // Addar el texto GDPR
            String strBody_2 = res.getString(AdIds.gdpr_dialog_body_2);
            String gdpr_dialog_body_2_href = res.getString(AdIds.gdpr_dialog_body_href);
            // The resource string must take two format arguments in this order: the link target
            // first and the app name second.
            strBody_2 = String.format(strBody_2, gdpr_dialog_body_2_href, app_name);
            TextView txtBody_2 = dialogLayout.findViewById(IdRes.gdpr_dialog_txt_body_2);
            // LinkMovementMethod makes the anchor produced by Html.fromHtml clickable; without it,
            // the link would render but not respond to taps.
            txtBody_2.setMovementMethod(LinkMovementMethod.getInstance());
            txtBody_2.setText(Html.fromHtml(strBody_2));
            
            dialogBuilder.setView(dialogLayout);
            AlertDialog gdprDialog = dialogBuilder.create();
            // The dialog is not cancelable, so the button's SplashClickListener is the only way it
            // closes.
            gdprDialog.setCancelable(false);
            btn_si.setOnClickListener(new SplashClickListener(2, this, gdprDialog));
            // Showing a dialog on a finishing activity can fail with a window token error, so the
            // dialog is skipped in that case.
            if (!isFinishing()) {
                gdprDialog.show();
            }
        } else {
            // Consent was given earlier, so the flag is set directly. The timer starts only if
            // data, redirect and update state already allow it; otherwise
            // showInterstitialIfPossible arms it later.
            gdprAccepted = true;
            if (dataLoaded && redirectLoaded && !updateFlowStarted){
                startTimer();
            }
        }
    }

    /**
     * The offline state: the progress bar hides, and the message and the retry button, which holds
     * the launch intent, appear.
     */
    public final void showErrorState() {
        splashProgress.setVisibility(View.GONE);
        splashButton.setVisibility(View.VISIBLE);
        splashTextView.setVisibility(View.VISIBLE);
    }

    public final void startMainActivity() {
        Log.d(TAG, "startMainActivity() called");
        // Set before the launch so that the ad-failed branch of showInterstitialIfPossible cannot
        // launch again; finish removes the splash from the back stack.
        mainActivityStarted = true;
        Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
        startActivity(mainIntent);
        finish();
    }

    public final void startTimer() {
        Log.d(TAG, "startTimer() called");
        // The null check keeps at most one pending SplashTimerTask. Repeated calls while a timer
        // exists do nothing until cancelTimer clears it.
        if (timer == null) {
            timer = new Timer();
            // A one-shot task that runs 10000 ms, or 10 seconds, after scheduling; it does not
            // repeat.
            timer.schedule(new SplashTimerTask(this), 10000);
        }
    }

    public final void startUpdateFlow(AppUpdateInfo appUpdateInfo) {
        // A null launcher means the activity was destroyed, and then no update flow starts.
        if (updateLauncher != null) {
            // Both update options are always set before the options are built.
            byte optionFlags = (byte) ((byte) (0 | 1) | 2);
            if (optionFlags != 3) {
                StringBuilder missing = new StringBuilder();
                if ((optionFlags & 1) == 0) {
                    missing.append(" appUpdateType");
                }
                if ((optionFlags & 2) == 0) {
                    missing.append(" allowAssetPackDeletion");
                }
                throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
            }
            // An IMMEDIATE update with asset pack deletion disallowed.
            com.google.android.play.core.appupdate.AppUpdateOptions options = com.google.android.play.core.appupdate.AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).setAllowAssetPackDeletion(false).build();
            // startUpdateFlowForResult marks appUpdateInfo used, so the same info object never launches the
            // flow twice.
            if ((appUpdateInfo != null) && appUpdateInfo.isUpdateTypeAllowed(options)) {
                appUpdateManager.startUpdateFlowForResult(appUpdateInfo, updateLauncher, options);
            }
        }
    }

    //*** ACTIVITY LIFECYCLE ***

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        startTimeMillis = System.currentTimeMillis();
        // registerForActivityResult must be called before the activity reaches STARTED, so this is
        // done before the early-finish check and before any other setup.
        updateLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ResultListener(this));

        // When the app is relaunched from the launcher into an existing task, this copy finishes
        // so the running task is shown instead of a second splash.
        if (!isTaskRoot()) {

            final Intent intent = getIntent();
            final String intentAction = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(intentAction)) {

                Log.w(TAG, "Main Activity is not the root.  Finishing Main Activity instead of launching.");
                finish();
                // finish() inside onCreate skips onStart and onResume, so the fields left null
                // here are seen only by onDestroy, which handles a null timer.
                return;
            }
        }
        // Hide the title bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Links the xml interface to the code of the activity.
        setContentView(LayoutRes.splash_screen);

        // This must run before any CoreApp.getInstance() call below.
        CoreApp.initialize(this);  //Initialize Firebase

        // Enable Firebase data collection
        CoreApp.getInstance().checkNotDeleted();
        DataCollectionStorage dataCollectionStorage = (DataCollectionStorage) CoreApp.getInstance().dataCollectionStorage.get();
        Boolean enabled = true;
        // The preference write and updateDataCollection happen under the storage object's lock, so
        // they are applied together.
        synchronized (dataCollectionStorage) {
            // An object always equals itself, so bool is always true, and data collection is
            // stored and applied as enabled.
            Boolean bool = enabled.equals(enabled);
            SharedPreferences.Editor edit = dataCollectionStorage.prefs.edit();
            edit.putBoolean("firebase_data_collection_default_enabled", bool).apply();
            dataCollectionStorage.updateDataCollection(bool);
        }

        appUpdateManager = com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(this);

        checkForAppUpdate();

        // Get Remote Config instance.        RemoteConfig Initialize
        remoteConfig = ((RemoteConfigComponent) CoreApp.getInstance().get(RemoteConfigComponent.class)).getDefault();

        int defaultsResId = ConfigResourceIds.remote_config_defaults;
        RemoteConfig remoteConfig = this.remoteConfig;
        Context context = remoteConfig.context;
        HashMap defaultsMap = new HashMap();
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser xml = resources.getXml(defaultsResId);
                String key = null;
                String tagName = null;
                String value = null;
                // A small state machine. For <entry><key>a</key><value>b</value></entry>,
                // START_TAG records the tag name, TEXT under key or value stores "a" or "b", and
                // END_TAG of entry puts a=b into defaultsMap.
                for (int eventType = xml.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.getName();
                    } else if (eventType != XmlPullParser.END_TAG) {
                        if (eventType == XmlPullParser.TEXT && tagName != null) {
                            // The char starts at a value that is neither 0 nor 1, so a tag that is
                            // not key or value falls through to the warning branch.
                            char tagType = 65535;
                            int hashCode = tagName.hashCode();
                            // The hash comparison only gates the equals check. A tag counts as key
                            // or value only when tagName.equals confirms it.
                            if (hashCode != 106079) {
                                if (hashCode == 111972721 && tagName.equals("value")) {
                                    tagType = 1;
                                }
                            } else if (tagName.equals("key")) {
                                tagType = 0;
                            }
                            if (tagType == 0) {
                                key = xml.getText();
                            } else if (tagType != 1) {
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                            } else {
                                value = xml.getText();
                            }
                        }
                    } else {
                        // An entry is committed only if both parts were seen. key and value are
                        // reset either way, so one bad entry does not leak into the next.
                        if (xml.getName().equals("entry")) {
                            if (key == null || value == null) {
                                Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                            } else {
                                defaultsMap.put(key, value);
                            }
                            key = null;
                            value = null;
                        }
                        // Clearing tagName after every end tag means text between tags is not
                        // attributed to the previous element.
                        tagName = null;
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        try {
            ConfigContainerBuilder defaultsBuilder = ConfigContainer.newBuilder();
            defaultsBuilder.configs = new JSONObject(defaultsMap);
            ConfigContainer defaults = defaultsBuilder.build();
            // The parsed map, wrapped as a JSON config container, becomes the default config
            // cache's content.
            remoteConfig.defaultConfigsCache.put(defaults).onSuccessTask(SingletonExecutor.INSTANCE, new RemoteConfigSuccessContinuation(7));
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            // The JSON failure is logged and the defaults cache is left unwritten.
            Tasks.forResult(null);
        }
        int[] retryDelays = FetchHandler.RETRY_DELAYS;
        ConfigSettings configSettings = new ConfigSettings();
        // A fetch may take up to 60 seconds, and fetches are spaced at least 3600 seconds, or one
        // hour, apart.
        configSettings.fetchTimeoutSeconds = 60L;
        configSettings.minimumFetchIntervalSeconds = 3600L;
        RemoteConfig settingsTarget = this.remoteConfig;
        // getClass() throws NullPointerException here if remoteConfig is null, before the callable
        // is built.
        settingsTarget.getClass();
        // The settings are applied on the Remote Config executor instead of the main thread.
        Tasks.call(new ConfigSettingsCallable(3, settingsTarget, configSettings), settingsTarget.executor);


        analytics = FirebaseAnalytics.getInstance(this);

        // The Application object must be an App instance, or this cast throws ClassCastException.
        app = (App) getApplication();

        List<String> testDeviceIds = Arrays.asList(
                "8DE181D040F14AB39488AAE949FFAC85",
                "88E9148472EECCB39E54E1E9B7A264F4",
                "2007e34aca8416b92f894e4c7ce4c034",
                "A6B522E7755318FAFF62E9290D7D495C",
                "324BBF0B0633595CEFAC8CC5F9639BA6",
                "499A5BAD14B469779B42390118D12AC2",
                "AEC99B5C738F7F82C37DDC59469958B1",
                "E9E2A91D1FBC8B6F62FA1833EDC19DBA",
                "111DA6DCF1FE1ABC5F55EB39F74144A8",
                "6E7EA678747480F0493F45D11D0BC2F5"
        );

        // The fixed list is copied into a mutable ArrayList before it is handed to the request
        // configuration.
        AdRequestConfig requestConfiguration = new AdRequestConfig(new ArrayList<>(testDeviceIds), 1);
        MobileAds.a(requestConfiguration);

        Intent callIntent = getIntent();
        splashTextView = findViewById(IdRes.SplashTextView);
        splashButton = findViewById(IdRes.SplashButton);
        splashProgress = findViewById(IdRes.SplashProgress);
        // The retry button's listener holds this activity and the launch intent.
        splashButton.setOnClickListener(new SplashClickListener(1, this, callIntent));
        ApiClient api = new ApiClient(this);
        ResultListener listener = new ResultListener(this);
        api.listener = listener;
        try {
            // Its response goes to the ResultListener set above. A thrown exception is only
            // logged, so the connectivity check and the requests below still run.
            api.fetchRedirect();
        } catch (Exception e) {
            Log.e(TAG, String.valueOf(e.getMessage()));
        }

        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        boolean isConnected = false;
        if (connMgr != null) {
            // Any single network in the CONNECTED state counts as online.
            for (NetworkInfo ni : connMgr.getAllNetworkInfo()) {
                if (ni.getState() == NetworkInfo.State.CONNECTED) {
                    isConnected = true;
                }
            }
        }

        if (isConnected) {
            Context appContext = getApplicationContext();
            ApiClient countryClient = new ApiClient(appContext);
            FavoriteStore countryStore = new FavoriteStore();
            OkHttpClient.Builder countryClientBuilder = new OkHttpClient.Builder();
            // 5000 ms to connect and 10000 ms to read; the last-update and favorites clients below
            // use the same limits.
            countryClientBuilder.connectTimeout(5000L, TimeUnit.MILLISECONDS);
            countryClientBuilder.readTimeout(10000L, TimeUnit.MILLISECONDS);
            OkHttpClient countryHttpClient = countryClientBuilder.build();
            Request.Builder countryRequestBuilder = new Request.Builder();
            countryRequestBuilder.url(getString(R.string.country_lookup_url));
            countryRequestBuilder.method("GET", null);
            Request countryRequest = countryRequestBuilder.build();
            Log.d("HttpRequestOK.class", "runGetCountryCode.MS connect " + countryHttpClient.connectTimeoutMillis() + "runGetCountryCode.Ms Read " + countryHttpClient.readTimeoutMillis());
            // The listener is attached before the call is enqueued, so the EmisorasCallback
            // response handler can reach it.
            countryClient.countryCodeListener = new CountryCodeStore(appContext, countryStore);
            countryHttpClient.newCall(countryRequest).enqueue(new EmisorasCallback(countryClient, 3));

            StationDatabase database = StationDatabase.getInstance(this);
            // The callback is attached before any request starts, so each completed database load
            // can report back to this activity.
            database.callback = new DbCallback(this, database, 0);
            // The database outlives a retried splash: this sync starts with neither half loaded.
            database.emisorasLoaded = database.topFavLoaded = false;
            ApiClient apiClient = new ApiClient(database.context);

            // MAX over an empty table still returns one row holding NULL, so an empty last_update
            // table gives lastUpdate == null.
            Cursor cursor = database.getWritableDatabase().rawQuery("SELECT MAX(updated_at) FROM last_update", null);
            String lastUpdate;
            try {
                if (cursor.moveToFirst() && !cursor.isNull(0)) {
                    lastUpdate = new String(cursor.getString(0).getBytes(StandardCharsets.UTF_8));
                } else {
                    lastUpdate = null;
                }
            } catch (Throwable e) {
                // If reading fails, the cursor is closed before the error is rethrown; the normal
                // path closes it just below.
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
                throw e;
            }
            if (!cursor.isClosed()) {
                cursor.close();
            }
            Date lastUpdateDate;
            if (lastUpdate != null) {
                try {
                    // A stored value must match yyyy-MM-dd HH:mm:ss. Locale.US keeps the digit
                    // parsing independent of the device locale. An unparseable value is reported
                    // and treated like no value.
                    lastUpdateDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(lastUpdate);
                } catch (ParseException e) {
                    String message = e.getMessage();
                    Log.w("DBController.class", "DBController.getLastUpdate.ParseException" + message);
                    AppVersionUtils.reportError("DBController.getLastUpdate.ParseException", message);
                    lastUpdateDate = null;
                }
            } else {
                lastUpdateDate = null;
            }
            // The local timestamp, null if none or unreadable, goes to LastUpdateHolder, which
            // receives the server's last_update response.
            apiClient.lastUpdateListener = new LastUpdateHolder(database, lastUpdateDate, apiClient);

            Context apiContext = apiClient.context;
            // For domain D, version V and country code P, the URL is D/V/pais/P/last_update.
            String lastUpdateUrl = apiContext.getResources().getString(AdIds.api_domain) + "/"
                    + apiContext.getResources().getString(AdIds.api_version) + "/pais/"
                    + apiContext.getResources().getString(AdIds.api_pais) + "/last_update";
            OkHttpClient.Builder lastUpdateClientBuilder = new OkHttpClient.Builder();
            lastUpdateClientBuilder.connectTimeout(5000L, TimeUnit.MILLISECONDS);
            lastUpdateClientBuilder.readTimeout(10000L, TimeUnit.MILLISECONDS);
            OkHttpClient lastUpdateHttpClient = lastUpdateClientBuilder.build();
            Request.Builder lastUpdateRequestBuilder = new Request.Builder();
            lastUpdateRequestBuilder.url(lastUpdateUrl);
            // The built request is passed through ApiClient.addBasicAuth before sending; the
            // favorites request gets the same treatment.
            Request lastUpdateRequest = ApiClient.addBasicAuth(lastUpdateRequestBuilder.build());
            Log.d("HttpRequestOK.class", "MS connect " + lastUpdateHttpClient.connectTimeoutMillis() + " Ms Read " + lastUpdateHttpClient.readTimeoutMillis());
            lastUpdateHttpClient.newCall(lastUpdateRequest).enqueue(new EmisorasCallback(apiClient, 2));

            // Two separate DbController instances share the same database, one for the station
            // list and one for the top list.
            apiClient.emisorasListener = new DbController(database);
            apiClient.topEmisorasListener = new DbController(database);
            String favoritesUrl = apiContext.getString(AdIds.api_domain) + "/" + apiContext.getString(AdIds.api_version) + "/pais/"
                    + apiContext.getString(AdIds.api_pais) + "/favorita";
            OkHttpClient.Builder favoritesClientBuilder = new OkHttpClient.Builder();
            favoritesClientBuilder.connectTimeout(5000L, TimeUnit.MILLISECONDS);
            favoritesClientBuilder.readTimeout(10000L, TimeUnit.MILLISECONDS);
            OkHttpClient favoritesHttpClient = favoritesClientBuilder.build();
            Request.Builder favoritesRequestBuilder = new Request.Builder();
            favoritesRequestBuilder.url(favoritesUrl);
            favoritesRequestBuilder.method("GET", null);
            Request favoritesRequest = ApiClient.addBasicAuth(favoritesRequestBuilder.build());
            Log.d("HttpRequestOK.class", "MS connect " + favoritesHttpClient.connectTimeoutMillis() + " Ms Read " + favoritesHttpClient.readTimeoutMillis());
            favoritesHttpClient.newCall(favoritesRequest).enqueue(new EmisorasCallback(apiClient, 1));
            // Consent and ad initialization start only on this connected path; offline, only the
            // error state is shown.
            initializeConsent();
        } else {
            showErrorState();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        Log.i(TAG, "onDestroy is called");
        // With the launcher nulled, a late update-info callback cannot start an update flow for a
        // destroyed activity.
        updateLauncher = null;
        // This stops a pending SplashTimerTask from firing after the activity is gone.
        cancelTimer();
    }

    @Override
    public final void onPause() {
        super.onPause();

        Log.i(TAG, "onPause");
        // The timer is cancelled on pause. onPostResume rearms it through
        // showInterstitialIfPossible, so a pause 4 seconds into the wait restarts a full 10-second
        // timer on return.
        cancelTimer();
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        Log.d(TAG, "onPostResume called");
        // This is the re-check after returning to the activity, for example after the GDPR dialog
        // or an update screen.
        showInterstitialIfPossible();
        // Once remoteConfigFetched is true, later resumes skip the fetch below.
        if (remoteConfigFetched) {
            return;
        }
        RemoteConfig config = this.remoteConfig;
        FetchHandler fetchHandler = config.fetchHandler;
        ConfigMetadata metadata = fetchHandler.metadata;
        // The stored minimum fetch interval is used, falling back to FetchHandler's default when
        // none was saved.
        long minimumFetchInterval = metadata.prefs.getLong("minimum_fetch_interval_in_seconds", FetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL);
        // The custom headers are copied so that adding the fetch-type header does not change
        // fetchHandler.customHeaders.
        HashMap headers = new HashMap(fetchHandler.customHeaders);
        headers.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        BaseTask cachedTask = fetchHandler.fetchedCache.get();
        // The chain starts from the cached fetched container, fetches on the handler's executor,
        // then runs a success continuation; activation follows on the Remote Config executor.
        TaskImpl fetchTask = cachedTask.continueWithTask(fetchHandler.executor, new androidx.media3.exoplayer.analytics.RemoteConfigFetchContinuation(fetchHandler, minimumFetchInterval, headers))
                .onSuccessTask(SingletonExecutor.INSTANCE, new RemoteConfigSuccessContinuation(8));
        TaskImpl activateTask = fetchTask.onSuccessTask(config.executor, new ActivateContinuation(config));

        FetchListener fetchListener = new FetchListener(this, 0);
        Executor executor = TaskExecutors.MAIN_THREAD;
        // FetchListener(this, 0) runs on the main thread when the activate task finishes.
        QueuedListener queuedListener = new QueuedListener(executor, fetchListener);
        activateTask.listenerQueue.add(queuedListener);

        // The lifecycle fragment is looked up first in the weak per-activity map, then by tag in
        // the fragment manager, and only then created. commitAllowingStateLoss permits adding it
        // after state has been saved.
        WeakHashMap fragments = SupportLifecycleFragmentImpl.fragmentsByActivity;
        WeakReference reference = (WeakReference) fragments.get(this);
        SupportLifecycleFragmentImpl lifecycleFragment;
        if (reference == null || (lifecycleFragment = (SupportLifecycleFragmentImpl) reference.get()) == null) {
            try {
                lifecycleFragment = (SupportLifecycleFragmentImpl) getSupportFragmentManager().findFragmentByTag("SupportLifecycleFragmentImpl");
            } catch (ClassCastException e) {
                // A fragment with this tag of the wrong type is reported as an
                // IllegalStateException instead of a bare ClassCastException.
                throw new IllegalStateException("Fragment with tag SupportLifecycleFragmentImpl is not a SupportLifecycleFragmentImpl", e);
            }
            if (lifecycleFragment == null || lifecycleFragment.isRemoving()) {
                lifecycleFragment = new SupportLifecycleFragmentImpl();
                getSupportFragmentManager().beginTransaction().add(lifecycleFragment, "SupportLifecycleFragmentImpl")
                        .commitAllowingStateLoss();
            }
            fragments.put(this, new WeakReference<>(lifecycleFragment));
        }
        TaskOnStopCallback stopCallback;
        // The lookup and creation share the fragment's lock, so each fragment gets one
        // TaskOnStopCallback.
        synchronized (lifecycleFragment) {
            stopCallback = (TaskOnStopCallback) lifecycleFragment.getCallbackOrNull(TaskOnStopCallback.class, "TaskOnStopCallback");
            if (stopCallback == null) {
                stopCallback = new TaskOnStopCallback(lifecycleFragment);
            }
        }
        // Tying the queued listener to the stop callback lets the fragment's stop handling drop it
        // along with the activity.
        stopCallback.addListener(queuedListener);
        // flushIfComplete runs after the listener is registered, so a task that has already
        // finished can still deliver to it.
        activateTask.flushIfComplete();
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.i(TAG, "onResume called");

        if (updateFlowStarted == false) {
            Log.i(TAG, "startupdateFlow:false-Interstitial can show");
        }
        com.google.android.gms.tasks.Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
        // Update info is queried on every resume; the result goes to ConsentStartupCallback(this,
        // 0) on the main thread. On the first launch, this runs in addition to checkForAppUpdate
        // from onCreate.
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, new ConsentStartupCallback(this, 0));
    }

    @Override
    public final void onStop() {
        // Only logs: onPause always runs before onStop and has already cancelled the timer.
        super.onStop();
        Log.i(TAG, "onStop is called");
    }
}
