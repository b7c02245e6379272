/*
 * Runs one of many unrelated jobs on a `Runnable` thread, chosen by an integer kind and applied to
 * a target and a payload that the kind gives meaning to. The jobs fall into groups. Kinds 1 to 6
 * attach ad views, tag clicks, publish signals and load ads. Kinds 7 and 8 handle API connection
 * and sign-in results. Kinds 10 to 22 cover measurement work, including the full startup sequence
 * in 11 and the upload engine setup in 22. Kinds 23 to 28 deliver task continuations and listener
 * callbacks. Any other kind runs a `Callable` into a `ResultTask`. The three fields are final and
 * set only by the constructors, so an instance can be posted again as is, as kind 10 does with
 * itself.
 */
package android.support.v4.media;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.webkit.WebView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.l0_2;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.common.wrappers.Wrappers;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzawp;
import com.google.android.gms.internal.ads.zzbdq;
import com.google.android.gms.internal.ads.zzbdz;
import com.google.android.gms.internal.ads.zzbvs;
import com.google.android.gms.internal.ads.zzdpx;
import com.google.android.gms.internal.ads.zzfgm;
import com.google.android.gms.internal.ads.zzgee;
import com.google.android.gms.internal.measurement.zzdg;
import com.google.android.gms.internal.measurement.zzdo;
import com.google.android.gms.internal.measurement.zzne;
import com.google.android.gms.internal.measurement.zzpg;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzae;
import com.google.android.gms.measurement.internal.zzmu;
import com.google.android.gms.measurement.internal.zzo;
import com.google.android.gms.measurement.internal.zzq;
import com.google.android.gms.signin.internal.zak;

import adclient.AdClientRegistry;
import adclient.AdRequestData;
import adclient.AdViewHost;
import adclient.RequestConverter;

import common.AdFetcher;
import common.AdRequestHolder;
import common.SessionHelper;

import debug.Inspector;

import googleapi.ApiCallback;
import googleapi.ApiConnection;
import googleapi.ApiManager;
import googleapi.ConnectionKey;
import googleapi.SignInHandler;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import logging.AdLogger;

import measurement.ActivityTracker;
import measurement.AnalyticsFrontend;
import measurement.AppIdentity;
import measurement.ComponentBase;
import measurement.ConfigProvider;
import measurement.ConsentState;
import measurement.ConsentStatus;
import measurement.ConsentType;
import measurement.CoreComponent;
import measurement.DmaConsent;
import measurement.EventHook;
import measurement.FlagValue;
import measurement.Flags;
import measurement.InitParams;
import measurement.LocalStore;
import measurement.LogChannel;
import measurement.LongPreference;
import measurement.MeasurementConfig;
import measurement.MeasurementCore;
import measurement.MeasurementDatabase;
import measurement.MeasurementLogger;
import measurement.MeasurementPrefs;
import measurement.MeasurementService;
import measurement.MeasurementServiceImpl;
import measurement.MeasurementUtils;
import measurement.MeasurementWorker;
import measurement.MessageInfo;
import measurement.ScheduledTask;
import measurement.ScreenInfo;
import measurement.ServiceClient;
import measurement.ServiceConnectionHandler;
import measurement.ServiceTask;
import measurement.SessionGate;
import measurement.TcfPreferenceListener;
import measurement.TcfTask;
import measurement.TriggerTask;
import measurement.UploadBatcher;
import measurement.UploadEngine;
import measurement.UploadFilter;
import measurement.UploadNetworkClient;
import measurement.UploadSampler;
import measurement.UploadScheduler;
import measurement.UploadSettings;
import measurement.WorkerHost;

import runtime.AdsGlobals;

import overlay.AdOverlayBase;
import overlay.BlurTask;
import shared.ClientConnection;

import signin.ClientBuilder;

import tagging.ClickTagger;
import tagging.SignalHolder;

import tasks.CompleteListener;
import tasks.ContinuationRunner;
import tasks.DirectExecutor;
import tasks.ExecutorHolder;
import tasks.FailureListener;
import tasks.ListenerRunner;
import tasks.PendingResult;
import tasks.ResultTask;
import tasks.SuccessContinuationAdapter;
import tasks.SuccessListener;
import tasks.TaskExecutionException;

import heartbeat.SettingsValue;

/**
 * Runnable that performs one of several unrelated tasks, selected by {@code kind},
 * on the given target and payload.
 */
public final class MergedRunnable implements Runnable {
    /**
     * Selects the branch in `run()`; a value with no case of its own, such as 29 or -1, falls to
     * the default branch and is treated as a `Callable`/`ResultTask` pair.
     */
    public final int kind;
    /**
     * Object the chosen job acts on. Its runtime type depends on `kind`, and each branch casts it
     * without checking, so a mismatch fails with `ClassCastException` when run, not when
     * constructed.
     */
    public final Object target;
    /**
     * Second input whose type also depends on `kind`; for several kinds this is the owner, such as
     * `UploadEngine` or `AnalyticsFrontend`, and `target` is the data.
     */
    public final Object payload;

    /**
     * Fixes the kind at 21, which queues `task` on the engine's pending list and then asks the
     * engine to process that list.
     */
    public MergedRunnable(UploadEngine engine, Runnable task) {
        this.kind = 21;
        this.payload = engine;
        this.target = task;
    }

    /**
     * General constructor in target-then-payload order. The order of the arguments, not their
     * types, decides which field each one lands in.
     */
    public MergedRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Same three fields as the other general constructor but with payload first and kind last, so
     * callers of the two must pass the objects in opposite positions.
     */
    public MergedRunnable(Object payload, Object target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    private void runServiceDisconnected() {
        if (MediaBrowserCompatFactory.DEBUG) {
            new StringBuilder("MediaServiceConnection.onServiceDisconnected name=").append((ComponentName) this.payload).append(" this=").append(this).append(" mServiceConnection=");
            Inspector.inspect(((MediaServiceConnection) this.target).target);
            throw null;
        }
        ((MediaServiceConnection) this.target).matches("onServiceDisconnected");
        throw null;
    }

    /**
     * Unwraps the wrapped object back to a `View` and appends it to the host's container. The
     * `getClass()` call makes a null host fail with `NullPointerException` before any unwrapping
     * happens.
     */
    private final void addWrappedView() {
        AdViewHost host = (AdViewHost) this.payload;
        IObjectWrapper wrapped = (IObjectWrapper) this.target;
        host.getClass();
        View view = (View) ObjectWrapper.unwrap(wrapped);
        host.container.addView(view);
    }

    /**
     * Uses the `Drawable` in `target` as the window background of the activity held by the
     * overlay, which is reached through the `BlurTask` payload.
     */
    private final void applyBackground() {
        Drawable drawable = (Drawable) this.target;
        ((AdOverlayBase) ((BlurTask) this.payload).target).activity.getWindow().setBackgroundDrawable(drawable);
    }

    /**
     * Parses the URL, tries to append a click signal to it, then pings the result. The alternate
     * appender is used only when the registry flag is true and that appender is non-null. For
     * example, flag false gives `altAppender == null`, so the primary appender runs.
     */
    private final void recordClick() {
        ClickTagger tagger = (ClickTagger) this.payload;
        String url = (String) this.target;
        tagger.getClass();
        Uri uri = Uri.parse(url);
        try {
            zzbdq flag = zzbdz.zzlF;
            boolean useAltAppender = (Boolean) AdClientRegistry.instance.flags.zza(flag);
            WebView webView = tagger.webView;
            Context context = tagger.context;
            zzfgm altAppender = useAltAppender ? tagger.altSignalAppender : null;
            if (altAppender != null) {
                uri = altAppender.zza(uri, context, webView, null);
            } else {
                uri = tagger.signalAppender.zza(uri, context, webView, null);
            }
        } catch (zzawp e) {
            AdLogger.warn("Failed to append the click signal to URL: ", e);
            AdsGlobals.instance.reporter.zzw(e, "TaggingLibraryJsInterface.recordClick");
        }
        // Reached on both the success and the failure path, so each run sends exactly one ping,
        // with or without the appended signal.
        tagger.pinger.zzc(uri.toString(), null);
    }

    /**
     * Reads only element 0 of the signal array. A null there leaves the future unresolved;
     * otherwise the future gets an immediately completed value wrapping that signal.
     */
    private final void publishSignal() {
        SignalHolder holder = (SignalHolder) this.payload;
        zzdpx[] signals = (zzdpx[]) this.target;
        holder.getClass();
        zzdpx signal = signals[0];
        if (signal != null) {
            holder.future.zzb(zzgee.zzh(signal));
        }
    }

    /**
     * Converts the request into its parcel form using the fetcher's context and hands it to the
     * remote service. A `RemoteException` is only logged, so nothing tells the caller that the
     * load did not go out.
     */
    private final void loadAd() {
        AdRequestData request = (AdRequestData) this.target;
        AdFetcher fetcher = (AdFetcher) this.payload;
        fetcher.getClass();
        try {
            fetcher.service.zzg(RequestConverter.toParcel(fetcher.context, request));
        } catch (RemoteException e) {
            AdLogger.error("Failed to load ad.", e);
        }
    }

    /**
     * Passes the request's data to the view's loader. An `IllegalStateException` is reported
     * through the context-based reporter under the tag `BaseAdView.loadAd` instead of propagating
     * to the posting thread.
     */
    private final void loadBaseAd() {
        BaseAdView adView = (BaseAdView) this.payload;
        AdRequestHolder request = (AdRequestHolder) this.target;
        try {
            adView.m.c(request.data);
        } catch (IllegalStateException e) {
            zzbvs.zza(adView.getContext()).zzg(e, "BaseAdView.loadAd");
        }
    }

    /**
     * Applies a connection result to the `ApiConnection` registered for this connection's key. If
     * no connection is registered any more, the result is dropped. Error code 0 means success. On
     * success the client is marked connected and the remote service is requested. Any non-zero
     * code goes straight to `handleFailure`.
     */
    private final void handleConnectionResult() {
        ClientConnection connection = (ClientConnection) this.target;
        ApiConnection apiConnection = (ApiConnection) ((ApiManager) connection.manager).connections.get((ConnectionKey) connection.key);
        if (apiConnection == null) {
            return;
        }
        Object result = this.payload;
        if (((ConnectionResult) result).getErrorCode() == 0) {
            ClientConnection current = (ClientConnection) this.target;
            current.connected = true;
            // Clients that need sign-in fetch the service only once an account accessor is stored,
            // and kind 8 stores it. If the accessor is still null here, kind 8 makes the request
            // later when it sees `connected` set.
            if (((e_2) current.client).requiresSignIn()) {
                if (current.connected) {
                    IAccountAccessor accessor = (IAccountAccessor) current.accessor;
                    if (accessor != null) {
                        ((e_2) current.client).getRemoteService(accessor, (Set) current.scopes);
                    }
                }
                return;
            }
            // Clients that need no sign-in ask for the service with no accessor and their
            // connectionless scopes.
            try {
                Object client = ((ClientConnection) this.target).client;
                ((e_2) client).getRemoteService(null, ((e_2) client).getScopesForConnectionlessNonSignIn());
                return;
            } catch (SecurityException e) {
                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                ((e_2) ((ClientConnection) this.target).client).disconnect("Failed to get service from broker.");
                apiConnection.handleFailure(new ConnectionResult(10), null);
                return;
            }
        }
        apiConnection.handleFailure((ConnectionResult) result, null);
    }

    /**
     * Finishes sign-in for the handler. An outer error code other than 0 is forwarded as a
     * failure. A nested resolve-account error is logged and forwarded, and the method returns
     * early. Otherwise the binder becomes an account accessor that is stored with the scopes on
     * the callback. Every path, the early return included, disconnects the sign-in client.
     */
    private final void completeSignIn() {
        IAccountAccessor accessor;
        SignInHandler handler = (SignInHandler) this.target;
        zak response = (zak) this.payload;
        ClientBuilder builder = SignInHandler.CLIENT_BUILDER;
        ConnectionResult connectionResult = response.n;
        if (connectionResult.getErrorCode() == 0) {
            zav resolveAccount = response.o;
            // A successful response must carry the resolve-account part; a null one throws here
            // before any callback is notified.
            Preconditions.checkNotNull(resolveAccount);
            ConnectionResult resolveResult = resolveAccount.o;
            if (resolveResult.getErrorCode() != 0) {
                String resultText = String.valueOf(resolveResult);
                Exception exception = new Exception();
                // The outer result says success while the inner one does not. This inconsistency
                // is logged as a `wtf` with a fresh exception for its stack trace.
                Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(resultText), exception);
                handler.callback.onSignInFailed(resolveResult);
                handler.signInClient.disconnect();
                return;
            }
            ClientConnection callback = handler.callback;
            IBinder binder = resolveAccount.n;
            // Converts the binder into the accessor interface. If the binder lives in this
            // process, `queryLocalInterface` returns the object itself; otherwise it is wrapped in
            // a proxy that uses the same descriptor string.
            if (binder == null) {
                accessor = null;
            } else {
                int descriptorId = com.google.android.gms.common.internal.a_2.m;
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                if (localInterface instanceof IAccountAccessor) {
                    accessor = (IAccountAccessor) localInterface;
                } else {
                    accessor = new l0_2(binder, "com.google.android.gms.common.internal.IAccountAccessor");
                }
            }
            callback.getClass();
            Set scopes;
            // Both an accessor and the handler's scopes are required. They are stored even when
            // the client is not yet connected, so the success path of kind 7 can use them once the
            // connection arrives.
            if (accessor != null && (scopes = handler.scopes) != null) {
                callback.accessor = accessor;
                callback.scopes = scopes;
                if (callback.connected) {
                    ((e_2) callback.client).getRemoteService(accessor, scopes);
                }
            } else {
                // A missing accessor or scope set is treated as a sign-in failure with code 4
                // instead of leaving the callback waiting.
                Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                callback.onSignInFailed(new ConnectionResult(4));
            }
        } else {
            handler.callback.onSignInFailed(connectionResult);
        }
        handler.signInClient.disconnect();
    }

    private final void checkApiCallback() {
        ((ApiCallback) this.target).getClass();
    }

    /**
     * Delivers the finished task to a complete listener while holding the runner's lock object. A
     * listener that is null at that moment receives nothing, and because the read happens under
     * the same lock, a concurrent clear cannot split it from the delivery.
     */
    private final void notifyComplete() {
        synchronized (((ListenerRunner) this.target).handle) {
            CompleteListener listener = (CompleteListener) ((ListenerRunner) this.target).listener;
            if (listener != null) {
                listener.onComplete((PendingResult) this.payload);
            }
        }
    }

    /**
     * Same locking as the complete delivery. The task's exception must be non-null, and
     * `checkNotNull` throws before `onFailure` if a task reaches this path without one.
     */
    private final void notifyFailure() {
        synchronized (((ListenerRunner) this.target).handle) {
            FailureListener listener = (FailureListener) ((ListenerRunner) this.target).listener;
            if (listener != null) {
                Exception e = ((PendingResult) this.payload).getException();
                Preconditions.checkNotNull(e);
                listener.onFailure(e);
            }
        }
    }

    @Override
    public final void run() {
        // Each case casts `target` and `payload` to the types its kind expects. The small cases
        // call helper methods, while the measurement, upload and task cases run inline.
        int kind = this.kind;
        switch (kind) {
            case 0:
                runServiceDisconnected();
                return;
            case 1:
                addWrappedView();
                return;
            case 2:
                applyBackground();
                return;
            case 3:
                recordClick();
                return;
            case 4:
                publishSignal();
                return;
            case 5:
                loadAd();
                return;
            case 6:
                loadBaseAd();
                return;
            case 7:
                handleConnectionResult();
                return;
            case 8:
                completeSignIn();
                return;
            case 9:
                checkApiCallback();
                return;
            // Posts itself again when called on the main thread, so the scheduled task runs only
            // on a later pass that is off the main thread. Off the main thread, it reads the
            // scheduled time and clears it before running. For example, 5000 gives `wasScheduled`
            // true, the time is reset to 0, and `runTask` runs; a second run then sees 0 and does
            // nothing.
            case 10: {
                WorkerHost host = (WorkerHost) this.payload;
                host.zzd();
                if (SettingsValue.isMainThread()) {
                    ((WorkerHost) this.payload).zzl().post(this);
                    return;
                }
                boolean wasScheduled = ((ScheduledTask) this.target).scheduledTime != 0;
                ((ScheduledTask) this.target).scheduledTime = 0L;
                if (wasScheduled) {
                    ((ScheduledTask) this.target).runTask();
                    return;
                }
                return;
            }
            case 11: {
                // Startup for the measurement core, which must run on its worker thread. Phase one
                // creates and initializes components and counts them. Phase two, from `ready =
                // true` on, resolves consent, restores stored state and starts collection.
                MeasurementCore core = (MeasurementCore) this.target;
                InitParams params = (InitParams) this.payload;
                MeasurementWorker worker = core.worker;
                MeasurementCore.requireCreated(worker);
                worker.checkOnWorkerThread();
                // Creates the core, identity, local store and service client, registering each
                // before it is stored on the core. Later steps in this case read them back through
                // `core`, so this order must hold.
                CoreComponent coreComponent = new CoreComponent(core);
                coreComponent.initialize();
                core.coreComponent = coreComponent;
                long configVersion = params.configVersion;
                AppIdentity identity = new AppIdentity(core);
                // The new identity starts with no user id and a last-reset time of 0, and takes
                // the config version from the init parameters.
                identity.lastResetTime = 0L;
                identity.userId = null;
                identity.configVersion = configVersion;
                identity.register();
                core.identity = identity;
                LocalStore localStore = new LocalStore(core);
                localStore.register();
                core.localStore = localStore;
                ServiceClient serviceClient = new ServiceClient(core);
                serviceClient.register();
                core.serviceClient = serviceClient;
                // Utilities, prefs and identity are each initialized exactly once. A second
                // attempt throws `IllegalStateException`, and each success adds one to the shared
                // `initializedCount` that is compared with the expected count below.
                MeasurementUtils utils = core.utils;
                if (utils.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                utils.prepare();
                ((MeasurementCore) utils.core).initializedCount.incrementAndGet();
                utils.initialized = true;
                MeasurementPrefs prefs = core.prefs;
                if (prefs.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                prefs.setUp();
                ((MeasurementCore) prefs.core).initializedCount.incrementAndGet();
                prefs.initialized = true;
                AppIdentity coreIdentity = core.identity;
                if (coreIdentity.initialized) {
                    throw new IllegalStateException("Can't initialize twice");
                }
                coreIdentity.initIdentity();
                ((MeasurementCore) coreIdentity.core).initializedCount.incrementAndGet();
                coreIdentity.initialized = true;
                MeasurementLogger logger = core.logger;
                MeasurementCore.requireCreated(logger);
                LogChannel info = logger.info;
                Long version = 97001L;
                info.log("App measurement initialized, version", version);
                MeasurementCore.requireCreated(logger);
                info.log("To enable debug logging run: adb shell setprop log.tag.FA VERBOSE");
                String appName = identity.getAppName();
                // The debug-mode hints are printed only when no app id override is set. Which hint
                // appears depends on whether this app's name matches the configured debug app
                // name.
                if (TextUtils.isEmpty(core.appIdOverride)) {
                    if (utils.isDebugApp(appName, core.config.debugAppName)) {
                        MeasurementCore.requireCreated(logger);
                        info.log("Faster debug mode event logging enabled. To disable, run:\n  adb shell setprop debug.firebase.analytics.app .none.");
                    } else {
                        MeasurementCore.requireCreated(logger);
                        info.log("To enable faster debug mode event logging run:\n  adb shell setprop debug.firebase.analytics.app ".concat(String.valueOf(appName)));
                    }
                }
                MeasurementCore.requireCreated(logger);
                logger.debug.log("Debug-level message logging enabled");
                // A count mismatch is only logged, and startup continues. For example, 5 expected
                // and 4 counted logs `Not all components initialized` with both numbers.
                int expectedCount = core.expectedComponentCount;
                AtomicInteger initializedCount = core.initializedCount;
                if (expectedCount != initializedCount.get()) {
                    MeasurementCore.requireCreated(logger);
                    Integer expected = Integer.valueOf(core.expectedComponentCount);
                    Integer actual = Integer.valueOf(initializedCount.get());
                    LogChannel error = logger.error;
                    error.log("Not all components initialized", expected, actual);
                }
                core.ready = true;
                MeasurementCore measurementCore = (MeasurementCore) this.target;
                zzdo initData = ((InitParams) this.payload).initData;
                MeasurementWorker coreWorker = measurementCore.worker;
                MeasurementCore.requireCreated(coreWorker);
                coreWorker.checkOnWorkerThread();
                // The trigger broadcast receiver is registered only when trigger support is
                // present, the flag is on and the availability check returns 1.
                boolean triggersSupported = zzpg.zza();
                MeasurementUtils coreUtils = measurementCore.utils;
                MeasurementConfig config = measurementCore.config;
                if (triggersSupported && config.isEnabled(null, Flags.REGISTER_TRIGGER_RECEIVER)) {
                    MeasurementCore.requireReady(coreUtils);
                    coreUtils.checkOnWorkerThread();
                    if (coreUtils.getTriggerAvailability() == 1) {
                        coreUtils.checkOnWorkerThread();
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction("com.google.android.gms.measurement.TRIGGERS_AVAILABLE");
                        coreUtils.zza().registerReceiver(new zzq((MeasurementCore) coreUtils.core), intentFilter, 2);
                        coreUtils.zzj().debug.log("Registered app receiver");
                    }
                }
                MeasurementPrefs corePrefs = measurementCore.prefs;
                MeasurementCore.requireReady(corePrefs);
                // Starts from the stored consent. A default taken from the manifest (source -10)
                // or the init bundle (source 30) may replace it before it is handed to the
                // frontend.
                ConsentState consent = corePrefs.getConsent();
                boolean manifestConsentSupported = zzne.zza();
                ConsentType analyticsStorage = ConsentType.ANALYTICS_STORAGE;
                ConsentStatus uninitialized = ConsentStatus.UNINITIALIZED;
                long startTime = measurementCore.startTime;
                AnalyticsFrontend frontend = measurementCore.frontend;
                int consentSource = consent.source;
                // Default consent from the manifest or, failing that, from the init bundle.
                ConsentState manifestConsent;
                // Both branches follow the same decision chain. The flagged one reads manifest
                // values as `ConsentStatus`, where an absent key gives `UNINITIALIZED`, and the
                // other reads them as nullable `Boolean`s.
                if (manifestConsentSupported && config.isEnabled(null, Flags.MANIFEST_CONSENT)) {
                    ConsentStatus adStorage = config.getConsentStatus("google_analytics_default_allow_ad_storage", false);
                    ConsentStatus analyticsStatus = config.getConsentStatus("google_analytics_default_allow_analytics_storage", false);
                    // A manifest default wins when either storage key is set and source -10 is
                    // allowed. Failing that, when a GMP app id exists and the stored source is one
                    // of the listed values, an all-null consent with source -10 is applied
                    // directly and nothing is replaced. Otherwise, the bundle consent is used only
                    // when there is no GMP app id, bundle data is present, source 30 is allowed
                    // and the bundle sets something.
                    if ((adStorage != uninitialized || analyticsStatus != uninitialized) && corePrefs.isConsentSourceAllowed(-10)) {
                        EnumMap enumMap = new EnumMap(ConsentType.class);
                        enumMap.put(ConsentType.AD_STORAGE, adStorage);
                        enumMap.put(analyticsStorage, analyticsStatus);
                        manifestConsent = new ConsentState(enumMap, -10);
                    } else if (!TextUtils.isEmpty(measurementCore.getIdentity().getGmpAppId()) && (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 30 || consentSource == 30 || consentSource == 40)) {
                        MeasurementCore.requireInitialized(frontend);
                        frontend.applyConsent(new ConsentState(null, null, -10), startTime, false);
                        manifestConsent = null;
                    } else if (!TextUtils.isEmpty(measurementCore.getIdentity().getGmpAppId()) || initData == null || initData.zzg == null || !corePrefs.isConsentSourceAllowed(30)) {
                        manifestConsent = null;
                    } else {
                        ConsentState bundleConsent = ConsentState.fromBundle(30, initData.zzg);
                        if (bundleConsent.hasAnySetting()) {
                            manifestConsent = bundleConsent;
                        } else {
                            manifestConsent = null;
                        }
                    }
                } else {
                    Boolean adStorageAllowed = config.getBoolean("google_analytics_default_allow_ad_storage");
                    Boolean analyticsStorageAllowed = config.getBoolean("google_analytics_default_allow_analytics_storage");
                    if ((adStorageAllowed != null || analyticsStorageAllowed != null) && corePrefs.isConsentSourceAllowed(-10)) {
                        manifestConsent = new ConsentState(adStorageAllowed, analyticsStorageAllowed, -10);
                    } else if (!TextUtils.isEmpty(measurementCore.getIdentity().getGmpAppId()) && (consentSource == 0 || consentSource == 30 || consentSource == 10 || consentSource == 30 || consentSource == 30 || consentSource == 40)) {
                        MeasurementCore.requireInitialized(frontend);
                        frontend.applyConsent(new ConsentState(null, null, -10), startTime, false);
                        manifestConsent = null;
                    } else if (!TextUtils.isEmpty(measurementCore.getIdentity().getGmpAppId()) || initData == null || initData.zzg == null || !corePrefs.isConsentSourceAllowed(30)) {
                        manifestConsent = null;
                    } else {
                        ConsentState bundleConsent = ConsentState.fromBundle(30, initData.zzg);
                        if (bundleConsent.hasAnySetting()) {
                            manifestConsent = bundleConsent;
                        } else {
                            manifestConsent = null;
                        }
                    }
                }
                // A chosen default is applied with the propagation flag and also replaces the
                // local `consent`, so `setConsent` below receives the default instead of the
                // stored value.
                if (manifestConsent != null) {
                    MeasurementCore.requireInitialized(frontend);
                    frontend.applyConsent(manifestConsent, startTime, config.isEnabled(null, Flags.CONSENT_PROPAGATION));
                    consent = manifestConsent;
                }
                MeasurementCore.requireInitialized(frontend);
                frontend.setConsent(consent);
                corePrefs.checkOnWorkerThread();
                // The DMA source of the stored serialized settings decides below whether a default
                // may override them.
                int dmaSource = DmaConsent.parse(corePrefs.getPreferences().getString("dma_consent_settings", null)).source;
                boolean dmaManifestSupported = zzne.zza();
                MeasurementLogger coreLogger = measurementCore.logger;
                boolean dmaConsentApplied = false;
                // With the flag on, a manifest ad-personalization default is only logged here.
                // Ad-user-data is applied when source -10 takes precedence over the stored DMA
                // source.
                if (dmaManifestSupported && config.isEnabled(null, Flags.MANIFEST_CONSENT)) {
                    ConsentStatus adPersonalization = config.getConsentStatus("google_analytics_default_allow_ad_personalization_signals", true);
                    if (adPersonalization != uninitialized) {
                        MeasurementCore.requireCreated(coreLogger);
                        coreLogger.verbose.log("Default ad personalization consent from Manifest", adPersonalization);
                    }
                    ConsentStatus adUserData = config.getConsentStatus("google_analytics_default_allow_ad_user_data", true);
                    if (adUserData != uninitialized && ConsentState.hasPrecedence(-10, dmaSource)) {
                        MeasurementCore.requireInitialized(frontend);
                        EnumMap userDataMap = new EnumMap(ConsentType.class);
                        userDataMap.put(ConsentType.AD_USER_DATA, adUserData);
                        frontend.applyDmaConsent(new DmaConsent(userDataMap, -10, null, null), config.isEnabled(null, Flags.CONSENT_PROPAGATION));
                        dmaConsentApplied = true;
                    }
                } else {
                    Boolean adUserDataAllowed = config.getBoolean("google_analytics_default_allow_ad_user_data");
                    if (adUserDataAllowed != null && ConsentState.hasPrecedence(-10, dmaSource)) {
                        MeasurementCore.requireInitialized(frontend);
                        frontend.applyDmaConsent(new DmaConsent(-10, null, adUserDataAllowed, null), config.isEnabled(null, Flags.CONSENT_PROPAGATION));
                        dmaConsentApplied = true;
                    }
                }
                // Runs only when no manifest DMA default was applied. If a GMP app id exists and
                // the stored DMA source is 0 or 30, an all-null DMA consent with source -10 is
                // applied. Otherwise, with no GMP app id, the bundle's DMA consent and
                // personalized-ads value are considered.
                if (!dmaConsentApplied) {
                    if (!TextUtils.isEmpty(measurementCore.getIdentity().getGmpAppId()) && (dmaSource == 0 || dmaSource == 30)) {
                        MeasurementCore.requireInitialized(frontend);
                        frontend.applyDmaConsent(new DmaConsent(-10, null, null, null), config.isEnabled(null, Flags.CONSENT_PROPAGATION));
                    } else {
                        if (TextUtils.isEmpty(measurementCore.getIdentity().getGmpAppId()) && initData != null && initData.zzg != null && ConsentState.hasPrecedence(30, dmaSource)) {
                            DmaConsent bundleDmaConsent = DmaConsent.fromBundle(30, initData.zzg);
                            boolean hasStatus = false;
                            // The bundle's DMA consent is applied only if at least one of its
                            // statuses is something other than `UNINITIALIZED`.
                            Iterator iterator = bundleDmaConsent.statuses.values().iterator();
                            while (iterator.hasNext()) {
                                if ((ConsentStatus) iterator.next() != ConsentStatus.UNINITIALIZED) {
                                    hasStatus = true;
                                    break;
                                }
                            }
                            if (hasStatus) {
                                MeasurementCore.requireInitialized(frontend);
                                frontend.applyDmaConsent(bundleDmaConsent, config.isEnabled(null, Flags.CONSENT_PROPAGATION));
                            }
                        }
                        // The bundle's personalized-ads value becomes a user property only when
                        // none is stored yet, so an existing stored value is not overwritten at
                        // startup.
                        if (TextUtils.isEmpty(measurementCore.getIdentity().getGmpAppId()) && initData != null && initData.zzg != null && corePrefs.personalizedAds.get() == null) {
                            Boolean personalizedAds = DmaConsent.adPersonalization(initData.zzg);
                            if (personalizedAds != null) {
                                MeasurementCore.requireInitialized(frontend);
                                String origin = initData.zze;
                                String value = personalizedAds.toString();
                                frontend.setUserProperty(origin, "allow_personalized_ads", value, false);
                            }
                        }
                    }
                }
                // TCF handling is on when the config key is absent or true, and off only when it
                // is explicitly false.
                Boolean tcfEnabled = config.getBoolean("google_analytics_tcf_data_enabled");
                if (tcfEnabled == null || tcfEnabled.booleanValue()) {
                    MeasurementCore.requireCreated(coreLogger);
                    coreLogger.debug.log("TCF client enabled.");
                    MeasurementCore.requireInitialized(frontend);
                    frontend.checkOnWorkerThread();
                    frontend.zzj().debug.log("Register tcfPrefChangeListener.");
                    // The TCF task and listener are created once per frontend and reused on later
                    // startups. The listener is then registered with the default shared
                    // preferences, and the current TCF data is read at once.
                    if (frontend.tcfListener == null) {
                        frontend.tcfTask = new TcfTask(frontend, (MeasurementCore) frontend.core, 1);
                        TcfPreferenceListener tcfListener = new TcfPreferenceListener();
                        tcfListener.frontend = frontend;
                        frontend.tcfListener = tcfListener;
                    }
                    frontend.prefs().getDefaultSharedPreferences().registerOnSharedPreferenceChangeListener(frontend.tcfListener);
                    MeasurementCore.requireInitialized(frontend);
                    frontend.updateTcf();
                }
                // First-open time is written only while it is still 0, so it keeps the start time
                // of the first startup.
                LongPreference firstOpenTime = corePrefs.firstOpenTime;
                if (firstOpenTime.get() == 0) {
                    MeasurementCore.requireCreated(coreLogger);
                    Long firstOpen = Long.valueOf(startTime);
                    coreLogger.verbose.log("Persisting first open", firstOpen);
                    firstOpenTime.set(startTime);
                }
                MeasurementCore.requireInitialized(frontend);
                SessionGate sessionGate = frontend.sessionGate;
                // The stored session marker is cleared only when the gate is ready and reports
                // that it has expired.
                if (sessionGate.isReady() && sessionGate.isExpired()) {
                    MeasurementPrefs gatePrefs = sessionGate.core.prefs;
                    MeasurementCore.requireReady(gatePrefs);
                    gatePrefs.sessionMarker.set(null);
                }
                // When uploading is impossible, diagnostics are logged only if measurement is
                // enabled. Instant apps and configs with a service override skip the receiver and
                // service checks, and the final error line is always logged in this branch.
                if (!measurementCore.canUpload()) {
                    if (measurementCore.isEnabled()) {
                        MeasurementCore.requireReady(coreUtils);
                        if (!coreUtils.hasPermission("android.permission.INTERNET")) {
                            MeasurementCore.requireCreated(coreLogger);
                            coreLogger.error.log("App is missing INTERNET permission");
                        }
                        if (!coreUtils.hasPermission("android.permission.ACCESS_NETWORK_STATE")) {
                            MeasurementCore.requireCreated(coreLogger);
                            coreLogger.error.log("App is missing ACCESS_NETWORK_STATE permission");
                        }
                        Context context = measurementCore.context;
                        if (!Wrappers.packageManager(context).isCallerInstantApp() && !config.hasServiceOverride()) {
                            if (!MeasurementUtils.hasReceiver(context)) {
                                MeasurementCore.requireCreated(coreLogger);
                                coreLogger.error.log("AppMeasurementReceiver not registered/enabled");
                            }
                            if (!MeasurementUtils.hasService(context)) {
                                MeasurementCore.requireCreated(coreLogger);
                                coreLogger.error.log("AppMeasurementService not registered/enabled");
                            }
                        }
                        MeasurementCore.requireCreated(coreLogger);
                        coreLogger.error.log("Uploading is not possible. App measurement disabled");
                    }
                } else {
                    // App ids count as present if the GMP app id is non-empty or, failing that, if
                    // the AdMob app id is non-empty.
                    boolean hasAppIds = true;
                    if (TextUtils.isEmpty(measurementCore.getIdentity().getGmpAppId())) {
                        AppIdentity appIdentity = measurementCore.getIdentity();
                        appIdentity.checkInitialized();
                        hasAppIds = !TextUtils.isEmpty(appIdentity.admobAppId);
                    }
                    MessageInfo appInstanceId = corePrefs.appInstanceId;
                    if (hasAppIds) {
                        measurementCore.verifyAppId();
                        String gmpAppId = measurementCore.getIdentity().getGmpAppId();
                        corePrefs.checkOnWorkerThread();
                        String storedGmpAppId = corePrefs.getPreferences().getString("gmp_app_id", null);
                        AppIdentity currentIdentity = measurementCore.getIdentity();
                        currentIdentity.checkInitialized();
                        String admobAppId = currentIdentity.admobAppId;
                        corePrefs.checkOnWorkerThread();
                        // When the app id pair differs from the stored one, stored preferences are
                        // wiped except for `measurement_enabled`. The local store is reset, the
                        // service client is reconnected, first-open time is reset to this start
                        // time, and the app instance id is cleared.
                        if (MeasurementUtils.appIdChanged(gmpAppId, storedGmpAppId, admobAppId, corePrefs.getPreferences().getString("admob_app_id", null))) {
                            MeasurementCore.requireCreated(coreLogger);
                            coreLogger.info.log("Rechecking which service to use due to a GMP App Id change");
                            corePrefs.checkOnWorkerThread();
                            corePrefs.checkOnWorkerThread();
                            Boolean measurementEnabled;
                            // `clear()` would also remove the measurement-enabled setting, so it
                            // is read first and written back only if it was present. An absent key
                            // stays absent.
                            if (corePrefs.getPreferences().contains("measurement_enabled")) {
                                measurementEnabled = corePrefs.getPreferences().getBoolean("measurement_enabled", true);
                            } else {
                                measurementEnabled = null;
                            }
                            SharedPreferences.Editor edit = corePrefs.getPreferences().edit();
                            edit.clear();
                            edit.apply();
                            if (measurementEnabled != null) {
                                corePrefs.checkOnWorkerThread();
                                SharedPreferences.Editor enabledEditor = corePrefs.getPreferences().edit();
                                enabledEditor.putBoolean("measurement_enabled", measurementEnabled);
                                enabledEditor.apply();
                            }
                            MeasurementCore.requireInitialized(measurementCore.localStore);
                            measurementCore.localStore.reset();
                            measurementCore.serviceClient.disconnect();
                            measurementCore.serviceClient.connectIfNeeded();
                            firstOpenTime.set(startTime);
                            appInstanceId.set(null);
                        }
                        // The current ids are saved after the comparison, so the next startup
                        // compares against them.
                        String newGmpAppId = measurementCore.getIdentity().getGmpAppId();
                        corePrefs.checkOnWorkerThread();
                        SharedPreferences.Editor gmpEditor = corePrefs.getPreferences().edit();
                        gmpEditor.putString("gmp_app_id", newGmpAppId);
                        gmpEditor.apply();
                        AppIdentity latestIdentity = measurementCore.getIdentity();
                        latestIdentity.checkInitialized();
                        String newAdmobAppId = latestIdentity.admobAppId;
                        corePrefs.checkOnWorkerThread();
                        SharedPreferences.Editor admobEditor = corePrefs.getPreferences().edit();
                        admobEditor.putString("admob_app_id", newAdmobAppId);
                        admobEditor.apply();
                    }
                    // Without analytics-storage consent, the stored app instance id is dropped
                    // before it is handed to the frontend.
                    if (!corePrefs.getConsent().isGranted(analyticsStorage)) {
                        appInstanceId.set(null);
                    }
                    MeasurementCore.requireInitialized(frontend);
                    frontend.setAppInstanceId(appInstanceId.get());
                    MeasurementCore.requireReady(coreUtils);
                    // Loading the remote-config class checks whether it is on the classpath. If it
                    // is missing, any stored feature-rollout data is cleared with a warning.
                    try {
                        coreUtils.zza().getClassLoader().loadClass("com.google.firebase.remoteconfig.FirebaseRemoteConfig");
                    } catch (ClassNotFoundException e) {
                        MessageInfo featureRollouts = corePrefs.featureRollouts;
                        if (!TextUtils.isEmpty(featureRollouts.get())) {
                            MeasurementCore.requireCreated(coreLogger);
                            coreLogger.warning.log("Remote config removed with active feature rollouts");
                            featureRollouts.set(null);
                        }
                    }
                    boolean hasCurrentAppIds = true;
                    if (TextUtils.isEmpty(measurementCore.getIdentity().getGmpAppId())) {
                        AppIdentity appIdentity = measurementCore.getIdentity();
                        appIdentity.checkInitialized();
                        hasCurrentAppIds = !TextUtils.isEmpty(appIdentity.admobAppId);
                    }
                    if (hasCurrentAppIds) {
                        boolean enabled = measurementCore.isEnabled();
                        SharedPreferences cachedPreferences = corePrefs.cachedPreferences;
                        // The deferred-collection flag is written only when no cached value exists
                        // and collection is not deactivated in config. Its value is the opposite
                        // of the current enabled state.
                        if (cachedPreferences == null || !cachedPreferences.contains("deferred_analytics_collection")) {
                            Boolean deactivated = config.getBoolean("firebase_analytics_collection_deactivated");
                            if (deactivated == null || !deactivated) {
                                corePrefs.setDeferredCollection(!enabled);
                            }
                        }
                        // Collection starts only when enabled. The engagement timer is restarted
                        // and the app instance id is fetched either way, and the default event
                        // parameters are then queued to the service client with freshly built app
                        // metadata.
                        if (enabled) {
                            MeasurementCore.requireInitialized(frontend);
                            frontend.onCollectionEnabled();
                        }
                        ActivityTracker tracker = measurementCore.tracker;
                        MeasurementCore.requireInitialized(tracker);
                        tracker.engagementTimer.restart();
                        measurementCore.getServiceClient().fetchAppInstanceId(new AtomicReference());
                        ServiceClient client = measurementCore.getServiceClient();
                        Bundle bundle = corePrefs.defaultEventParams.getBundle();
                        client.checkOnWorkerThread();
                        client.checkInitialized();
                        zzo metadata = client.buildAppMetadata(false);
                        client.enqueue(new h_2(client, metadata, bundle, 17));
                    }
                }
                // The trigger check runs on a new thread under the same three conditions used for
                // the receiver registration above.
                if (zzpg.zza() && config.isEnabled(null, Flags.REGISTER_TRIGGER_RECEIVER)) {
                    MeasurementCore.requireReady(coreUtils);
                    coreUtils.checkOnWorkerThread();
                    if (coreUtils.getTriggerAvailability() == 1) {
                        MeasurementCore.requireInitialized(frontend);
                        TriggerTask triggerTask = new TriggerTask(frontend, 0);
                        new Thread(triggerTask).start();
                    }
                }
                // Setup is marked complete only at the end, so an exception anywhere above leaves
                // it unset.
                corePrefs.setupComplete.set(true);
                return;
            }
            // Applies a conditional user property through the upload engine. A null value from
            // `o.c()` means remove the property, and anything else means add it. In both cases the
            // app id must be non-null, and when the app has no stored metadata nothing happens.
            case 12: {
                ((MeasurementServiceImpl) this.target).engine.checkSetUp();
                if (((zzae) this.payload).o.c() == null) {
                    UploadEngine engine = ((MeasurementServiceImpl) this.target).engine;
                    zzae property = (zzae) this.payload;
                    engine.getClass();
                    String appId = property.m;
                    Preconditions.checkNotNull(appId);
                    zzo metadata = engine.getAppMetadata(appId);
                    if (metadata != null) {
                        engine.removeConditionalProperty(property, metadata);
                    }
                } else {
                    UploadEngine engine = ((MeasurementServiceImpl) this.target).engine;
                    zzae property = (zzae) this.payload;
                    engine.getClass();
                    String appId = property.m;
                    Preconditions.checkNotNull(appId);
                    zzo metadata = engine.getAppMetadata(appId);
                    if (metadata != null) {
                        engine.addConditionalProperty(property, metadata);
                    }
                }
                return;
            }
            // Runs only on API 30 and up. A trigger is queued when no timestamp is stored for its
            // id `o`, or when the stored timestamp is less than its `n`. For example, stored 100
            // and `n` 150 queue it, while `n` 100 does not. The queued triggers are processed
            // after the loop.
            case 13: {
                AnalyticsFrontend frontend = (AnalyticsFrontend) this.payload;
                List triggers = (List) this.target;
                frontend.checkOnWorkerThread();
                if (Build.VERSION.SDK_INT >= 30) {
                    SparseArray timestamps = frontend.prefs().getTriggerTimestamps();
                    Iterator it = triggers.iterator();
                    while (it.hasNext()) {
                        zzmu trigger = (zzmu) it.next();
                        if (!timestamps.contains(trigger.o) || ((Long) timestamps.get(trigger.o)).longValue() < trigger.n) {
                            frontend.getPendingTriggers().add(trigger);
                        }
                    }
                    frontend.processTriggers();
                    return;
                }
                return;
            }
            // Sets the event interceptor on the frontend. A non-null interceptor may replace only
            // the same instance or an empty slot; a different existing one fails `checkState`.
            // Null always clears it.
            case 14: {
                AnalyticsFrontend frontend = ((AppMeasurementDynamiteService) this.target).m.frontend;
                MeasurementCore.requireInitialized(frontend);
                MultiRoleCallback interceptor = (MultiRoleCallback) this.payload;
                frontend.checkOnWorkerThread();
                frontend.checkInitialized();
                if (interceptor != null) {
                    EventHook current = frontend.eventInterceptor;
                    if (interceptor != current) {
                        Preconditions.checkState(current == null, "EventInterceptor already set.");
                    }
                }
                frontend.eventInterceptor = interceptor;
                return;
            }
            // Stores the new user id, and resets the identity only when an old id existed and
            // differs. For example, null to "a" does not reset, while "a" to "b" and "a" to null
            // do.
            case 15: {
                ComponentBase component = (AnalyticsFrontend) this.payload;
                String userId = (String) this.target;
                AppIdentity identity = component.identity();
                String currentUserId = identity.userId;
                boolean changed = currentUserId != null && !currentUserId.equals(userId);
                identity.userId = userId;
                if (changed) {
                    component.identity().reset();
                    return;
                }
                return;
            }
            // The session id is delivered only with analytics-storage consent, a session that has
            // not timed out at the current time, and a stored id other than 0. Otherwise the
            // callback gets null, and a `RemoteException` from that delivery is logged.
            case 16: {
                SessionHelper helper = ((AnalyticsFrontend) this.target).helper();
                Long sessionId;
                if (!helper.prefs().getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)) {
                    helper.zzj().notice.log("Analytics storage consent denied; will not get session id");
                    sessionId = null;
                } else {
                    MeasurementPrefs prefs = helper.prefs();
                    ((DefaultClock) helper.zzb()).getClass();
                    if (!prefs.isSessionTimedOut(System.currentTimeMillis()) && helper.prefs().sessionId.get() != 0) {
                        sessionId = Long.valueOf(helper.prefs().sessionId.get());
                    } else {
                        sessionId = null;
                    }
                }
                if (sessionId != null) {
                    MeasurementUtils utils = ((MeasurementCore) ((AnalyticsFrontend) this.target).core).utils;
                    MeasurementCore.requireReady(utils);
                    utils.deliverLong((zzdg) this.payload, sessionId);
                    return;
                }
                try {
                    ((zzdg) this.payload).zza(null);
                    return;
                } catch (RemoteException e) {
                    MeasurementLogger logger = ((MeasurementCore) ((AnalyticsFrontend) this.target).core).logger;
                    MeasurementCore.requireCreated(logger);
                    logger.error.log("getSessionId failed with exception", e);
                    return;
                }
            }
            // Stores a proposed DMA consent only when its source takes precedence over the stored
            // settings' source. The service is then told either by queuing a task or by
            // reconnecting, depending on whether a remote service is in use and on the reported
            // version. A lower-precedence proposal is only logged.
            case 17: {
                MeasurementPrefs prefs = ((AnalyticsFrontend) this.target).prefs();
                DmaConsent proposed = (DmaConsent) this.payload;
                prefs.checkOnWorkerThread();
                prefs.checkOnWorkerThread();
                String storedSettings = prefs.getPreferences().getString("dma_consent_settings", null);
                if (ConsentState.hasPrecedence(proposed.source, DmaConsent.parse(storedSettings).source)) {
                    SharedPreferences.Editor edit = prefs.getPreferences().edit();
                    edit.putString("dma_consent_settings", proposed.serialized);
                    edit.apply();
                    ((AnalyticsFrontend) this.target).zzj().verbose.log("Setting DMA consent(FE)", (DmaConsent) this.payload);
                    ServiceClient client = ((AnalyticsFrontend) this.target).getServiceClient();
                    client.checkOnWorkerThread();
                    client.checkInitialized();
                    if (!client.usesRemoteService() || client.utils().getGmsVersion() >= 241200) {
                        ServiceClient currentClient = ((AnalyticsFrontend) this.target).getServiceClient();
                        currentClient.checkOnWorkerThread();
                        currentClient.checkInitialized();
                        currentClient.enqueue(new ServiceTask(currentClient, 0));
                        return;
                    }
                    ((AnalyticsFrontend) this.target).getServiceClient().reconnect(false);
                    return;
                }
                ((AnalyticsFrontend) this.target).zzj().info.log("Lower precedence consent source ignored, proposed source", Integer.valueOf(((DmaConsent) this.payload).source));
                return;
            }
            // Forwards the payload as the measurement-enabled value, with `true` for the second
            // argument.
            case 18:
                ((AnalyticsFrontend) this.target).setMeasurementEnabled((Boolean) this.payload, true);
                return;
            // Sends the current screen to the bound service. A null screen is sent as id 0 with
            // null name and class. Activity is recorded only after a successful call, and an
            // unbound service only logs an error.
            case 19: {
                ServiceClient client = (ServiceClient) this.target;
                MeasurementService service = client.service;
                if (service != null) {
                    try {
                        ScreenInfo screen = (ScreenInfo) this.payload;
                        if (screen == null) {
                            service.setCurrentScreen(0L, null, null, ((ServiceClient) this.target).zza().getPackageName());
                        } else {
                            service.setCurrentScreen(screen.screenId, screen.screenName, screen.screenClass, ((ServiceClient) this.target).zza().getPackageName());
                        }
                        ((ServiceClient) this.target).recordActivity();
                        return;
                    } catch (RemoteException e) {
                        ((ServiceClient) this.target).zzj().error.log("Failed to send current screen to the service", e);
                        return;
                    }
                }
                ((ServiceClient) this.target).zzj().error.log("Failed to send current screen to service");
                return;
            }
            // Reacts to a service disconnect on the worker thread. A non-null service reference is
            // cleared and a new connection is requested. If the reference is already null, nothing
            // happens, so a repeated notice starts no extra connection.
            case 20: {
                ServiceClient client = ((ServiceConnectionHandler) this.target).client;
                ComponentName componentName = (ComponentName) this.payload;
                client.checkOnWorkerThread();
                if (client.service != null) {
                    client.service = null;
                    client.zzj().verbose.log("Disconnected from device MeasurementService", componentName);
                    client.checkOnWorkerThread();
                    client.connectIfNeeded();
                    return;
                }
                return;
            }
            // The pending-task list is created on first use. The task is added before processing,
            // so the processing pass includes it.
            case 21: {
                ((UploadEngine) this.payload).checkSetUp();
                UploadEngine engine = (UploadEngine) this.payload;
                Runnable task = (Runnable) this.target;
                engine.zzl().checkOnWorkerThread();
                if (engine.pendingTasks == null) {
                    engine.pendingTasks = new ArrayList();
                }
                engine.pendingTasks.add(task);
                ((UploadEngine) this.payload).processPendingTasks();
                return;
            }
            // Builds the upload engine's parts in order: filter, database, config source,
            // settings, scheduler, batcher, sampler and network client. Each is attached before
            // use. A count mismatch is only logged. The engine is marked initialized, and the
            // schema, stale trigger URIs and first-run time are handled before `onReady`.
            case 22: {
                UploadEngine engine = (UploadEngine) this.target;
                engine.zzl().checkOnWorkerThread();
                engine.filter = new UploadFilter(engine);
                MeasurementDatabase database = new MeasurementDatabase(engine);
                database.attach();
                engine.database = database;
                MeasurementConfig config = engine.getConfig();
                ConfigProvider configProvider = engine.configProvider;
                // The config provider must already be set on the engine, or this throws before
                // settings are built.
                Preconditions.checkNotNull(configProvider);
                config.configSource = configProvider;
                UploadSettings settings = new UploadSettings(engine);
                settings.attach();
                engine.settings = settings;
                UploadScheduler scheduler = new UploadScheduler(engine);
                scheduler.attach();
                engine.scheduler = scheduler;
                UploadBatcher batcher = new UploadBatcher(engine);
                batcher.attach();
                engine.batcher = batcher;
                UploadSampler sampler = new UploadSampler(engine);
                sampler.attach();
                engine.sampler = sampler;
                engine.networkClient = new UploadNetworkClient(engine);
                if (engine.registeredCount != engine.expectedCount) {
                    MeasurementLogger logger = engine.zzj();
                    Integer registered = Integer.valueOf(engine.registeredCount);
                    Integer expected = Integer.valueOf(engine.expectedCount);
                    logger.error.log("Not all upload components initialized", registered, expected);
                }
                engine.initialized = true;
                UploadEngine readyEngine = (UploadEngine) this.target;
                readyEngine.zzl().checkOnWorkerThread();
                MeasurementDatabase schemaDatabase = readyEngine.database;
                UploadEngine.requireSetUp(schemaDatabase);
                schemaDatabase.ensureSchema();
                MeasurementDatabase triggerDatabase = readyEngine.database;
                UploadEngine.requireSetUp(triggerDatabase);
                triggerDatabase.checkOnWorkerThread();
                triggerDatabase.checkAttached();
                // Cleanup runs only when the database file already exists and the maximum age is
                // not 0. A row is deleted when the absolute gap between its timestamp and now
                // exceeds the maximum. For example, now 10000, maximum 3000 and timestamp 6000
                // give a gap of 4000 and delete the row.
                if (triggerDatabase.zza().getDatabasePath("google_app_measurement.db").exists()) {
                    FlagValue maxAge = Flags.TRIGGER_URI_MAX_AGE;
                    if (((Long) maxAge.get(null)).longValue() != 0L) {
                        SQLiteDatabase sqLiteDatabase = triggerDatabase.getDatabase();
                        ((DefaultClock) triggerDatabase.zzb()).getClass();
                        int deleted = sqLiteDatabase.delete("trigger_uris", "abs(timestamp_millis - ?) > cast(? as integer)", new String[]{String.valueOf(System.currentTimeMillis()), String.valueOf(maxAge.get(null))});
                        if (deleted > 0) {
                            MeasurementLogger logger = triggerDatabase.zzj();
                            logger.verbose.log("Deleted stale trigger uris. rowsDeleted", Integer.valueOf(deleted));
                        }
                    }
                }
                // First-run time is stored only while it is still 0, using the engine's clock time
                // at this setup.
                if (readyEngine.settings.firstRunTime.get() == 0L) {
                    LongPreference firstRunTime = readyEngine.settings.firstRunTime;
                    ((DefaultClock) readyEngine.zzb()).getClass();
                    firstRunTime.set(System.currentTimeMillis());
                }
                readyEngine.onReady();
                return;
            }
            // Runs a continuation on the finished antecedent. A canceled antecedent cancels the
            // result without calling the continuation. A `TaskExecutionException` passes its cause
            // on when that is an `Exception`, and otherwise passes itself. The returned value
            // becomes the result.
            case 23: {
                if (((ResultTask) ((PendingResult) this.payload)).canceled) {
                    ((ContinuationRunner) this.target).result.cancel();
                    return;
                }
                Object value;
                try {
                    value = ((ContinuationRunner) this.target).continuation.then((PendingResult) this.payload);
                } catch (TaskExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        ((ContinuationRunner) this.target).result.setException((Exception) e.getCause());
                        return;
                    }
                    ((ContinuationRunner) this.target).result.setException(e);
                    return;
                } catch (Exception e) {
                    ((ContinuationRunner) this.target).result.setException(e);
                    return;
                }
                ((ContinuationRunner) this.target).result.setResult(value);
                return;
            }
            // The continuation returns another task. Errors are unwrapped as in kind 23, but there
            // is no cancel check before the call. A null task fails the runner, and a non-null one
            // gets the runner as its success, failure and cancel listener on the immediate
            // executor, so its outcome is forwarded.
            case 24: {
                PendingResult next;
                try {
                    next = (PendingResult) ((ContinuationRunner) this.target).continuation.then((PendingResult) this.payload);
                } catch (TaskExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        ((ContinuationRunner) this.target).result.setException((Exception) e.getCause());
                        return;
                    }
                    ((ContinuationRunner) this.target).result.setException(e);
                    return;
                } catch (Exception e) {
                    ((ContinuationRunner) this.target).result.setException(e);
                    return;
                }
                if (next == null) {
                    ((ContinuationRunner) this.target).onFailure(new NullPointerException("Continuation returned null"));
                    return;
                }
                ContinuationRunner runner = (ContinuationRunner) this.target;
                DirectExecutor executor = ExecutorHolder.IMMEDIATE;
                next.addSuccessListener(executor, runner);
                next.addFailureListener(executor, (ContinuationRunner) this.target);
                next.addCanceledListener(executor, (ContinuationRunner) this.target);
                return;
            }
            case 25:
                notifyComplete();
                return;
            case 26:
                notifyFailure();
                return;
            case 27:
                // Delivers the task's result to a success listener under the runner's lock. A null
                // listener receives nothing.
                synchronized (((ListenerRunner) this.target).handle) {
                    SuccessListener listener = (SuccessListener) ((ListenerRunner) this.target).listener;
                    if (listener != null) {
                        listener.onSuccess(((PendingResult) this.payload).getResult());
                    }
                }
                return;
            // Applies a success continuation to the antecedent's result. A `CancellationException`
            // is reported as a cancellation and other exceptions as failures, with
            // `TaskExecutionException` unwrapped as above. The returned task then forwards its
            // outcome to the runner through the immediate executor.
            case 28: {
                ResultTask next;
                try {
                    next = ((SuccessContinuationAdapter) ((ListenerRunner) this.target).handle).apply(((PendingResult) this.payload).getResult());
                } catch (TaskExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        ((ListenerRunner) this.target).onFailure((Exception) e.getCause());
                        return;
                    }
                    ((ListenerRunner) this.target).onFailure(e);
                    return;
                } catch (CancellationException e) {
                    ((ListenerRunner) this.target).notifyCanceled();
                    return;
                } catch (Exception e) {
                    ((ListenerRunner) this.target).onFailure(e);
                    return;
                }
                ListenerRunner runner = (ListenerRunner) this.target;
                DirectExecutor executor = ExecutorHolder.IMMEDIATE;
                next.addSuccessListener(executor, runner);
                next.addFailureListener(executor, (ListenerRunner) this.target);
                next.addCanceledListener(executor, (ListenerRunner) this.target);
                return;
            }
            // Runs the `Callable` and stores its value in the result task. An `Exception` is
            // stored as is, and any other `Throwable` is wrapped in a `RuntimeException`, because
            // `setException` takes an `Exception`.
            default:
                try {
                    ((ResultTask) this.payload).setResult(((Callable) this.target).call());
                    return;
                } catch (Exception e) {
                    ((ResultTask) this.payload).setException(e);
                    return;
                } catch (Throwable th) {
                    ((ResultTask) this.payload).setException(new RuntimeException(th));
                    return;
                }
        }
    }
}
