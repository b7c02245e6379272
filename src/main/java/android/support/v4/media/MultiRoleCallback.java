/*
 * One class serves many unrelated callback roles, picked by kind and by whichever constructor ran.
 * The two untyped fields, primary and secondary, hold that role's collaborators, and each method
 * casts them to the types it expects, so a method only works on an instance built for its role.
 * Several roles cache lazily: the Play services availability table, the backend-name map and the
 * detected development platform are filled on first use and stored back in a field. Other roles
 * forward outcomes, such as trigger registration success or failure, upload responses, URL load
 * errors and task continuations.
 */
package android.support.v4.media;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.google.android.datatransport.cct.CctBackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.ads.zzaqu;
import com.google.android.gms.internal.ads.zzaqz;
import com.google.android.gms.internal.measurement.zzdh;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzmu;

import adsruntime.AdsGlobals;

import adutil.AdLogger;
import adutil.UrlHandler;

import app.core.AdUtil;
import app.core.AdUtilHolder;
import app.core.MultiRoleTask;
import app.core.ResponseFuture;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

import backends.BackendRegistry;
import backends.ContextFactory;


import callbacks.Callback;

import common.Preconditions;

import coreinternal.LazyProvider;

import crashlytics.CommonUtils;
import crashlytics.ReportController;

import di.Provider;

import events.EventReceiver;

import futures.ErrorCallback;
import futures.ResultCallback;

import inject.Factory;

import java.util.concurrent.ConcurrentHashMap;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import measurement.EventInterceptor;
import measurement.LogArgument;
import measurement.MeasurementFlags;
import measurement.MeasurementFrontend;
import measurement.MeasurementLogger;
import measurement.MeasurementRuntime;
import measurement.NetworkCallback;
import measurement.RetryTask;
import measurement.ServiceClient;
import measurement.UploadController;

import platform.DevelopmentPlatform;

import settings.AppSettings;

import tasks.Continuation;
import tasks.SuccessContinuation;
import tasks.Task;
import tasks.TaskCompletionSource;
import tasks.TaskImpl;

import ui.DialogOwner;

public final class MultiRoleCallback implements Factory, zzaqu, UrlHandler, ResultCallback, ErrorCallback, EventInterceptor, Callback, NetworkCallback, LazyProvider, Continuation, SuccessContinuation {
    /**
     * Depending on the role: a map, the availability checker, a cached backend map or platform, a
     * receiver, or the object named by toString.
     */
    public Object secondary;
    /**
     * Depending on the role: a Context, Messenger, version cache, entry list, map, receiver or
     * Callable.
     */
    public Object primary;
    /**
     * Chooses branches in the constructors, apply and toString; fixed once set.
     */
    public final int kind;

    public MultiRoleCallback(Context context, int kind) {
        this.kind = kind;
        this.secondary = null;
        this.primary = context;
    }

    public MultiRoleCallback(Object secondary, Object primary, int kind) {
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Only kinds 7, 9 and 15 allocate state here; any other kind leaves both fields null.
     */
    public MultiRoleCallback(int kind) {
        switch (this.kind = kind) {
            case 7: {
                this.secondary = new HashMap<>();
                return;
            }
            // Kind 9 pairs a concurrent map with a counter that starts at 0.
            case 9: {
                this.primary = new ConcurrentHashMap<>();
                this.secondary = new AtomicInteger(0);
                return;
            }
            // Both maps hold their keys weakly and are synchronized; notifyResults locks each one
            // while it copies it.
            case 15: {
                this.primary = Collections.synchronizedMap(new WeakHashMap<>());
                this.secondary = Collections.synchronizedMap(new WeakHashMap<>());
                return;
            }
        }
    }

    public MultiRoleCallback(String url, ResponseFuture future) {
        this.kind = 8;
        this.primary = url;
        this.secondary = future;
    }

    public MultiRoleCallback(ServiceClient client) {
        this.kind = 21;
        this.secondary = client;
    }

    public MultiRoleCallback(MergedRunnable controller, AlertDialog dialog) {
        this.kind = 16;
        this.secondary = controller;
        this.primary = dialog;
    }

    public MultiRoleCallback(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    public MultiRoleCallback(Preconditions helper) {
        this.kind = 25;
    }

    /**
     * Starts an empty entry list for add; toString later prints it after the simple class name of
     * the checked, non-null instance.
     */
    public MultiRoleCallback(Object instance) {
        this.kind = 17;
        com.google.android.gms.common.internal.Preconditions.checkNotNull(instance);
        this.secondary = instance;
        this.primary = new ArrayList<>();
    }

    /**
     * Starts an empty version-to-result cache for checkGooglePlayServices, backed by the shared
     * availability singleton.
     */
    public MultiRoleCallback() {
        GoogleApiAvailabilityLight availability = GoogleApiAvailabilityLight.getInstance();
        this.kind = 18;
        this.primary = new SparseIntArray();
        this.secondary = availability;
    }

    /**
     * Wraps the binder in a Messenger so sendMessage can post to the remote side.
     */
    public MultiRoleCallback(IBinder binder, Bundle extras) {
        this.kind = 0;
        this.primary = new Messenger(binder);
        this.secondary = extras;
    }

    /**
     * Ignores the task and runs the Callable in primary; any exception, checked or not, is
     * rethrown unchanged through sneakyThrow rather than wrapped.
     */
    @Override
    public final Object then(Task task) {
        try {
            return ((Callable) primary).call();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Message.obtain takes a pooled message; arg1 is always 1, and replyTo lets the remote side
     * answer. A dead remote process surfaces as RemoteException.
     */
    public final void sendMessage(int what, Bundle data, Messenger replyTo) throws RemoteException {
        Messenger messenger = (Messenger) primary;
        Message message = Message.obtain();
        message.what = what;
        message.arg1 = 1;
        message.setData(data);
        message.replyTo = replyTo;
        messenger.send(message);
    }

    public final void abort() {
        ((DialogOwner) ((MergedRunnable) secondary).payload).getClass();
        throw new NullPointerException();
    }

    @Override
    public final void onResponse(String url, int code, Throwable error, byte[] body, Map headers) {
        ((UploadController) secondary).onUploadResult(true, code, error, body);
    }

    /**
     * Stores one name=value string, e.g. add(3, "size") records size=3; String.valueOf turns a
     * null value into the text null.
     */
    public final void add(Object value, String name) {
        String entry = Preconditions.concat(name, "=", String.valueOf(value));
        ((List) primary).add(entry);
    }

    /**
     * Resolves both providers on every call and builds a fresh BackendRegistry; nothing is cached
     * here.
     */
    @Override
    public final Object get() {
        Context context = (Context) ((Provider) primary).get();
        Object factory = ((Provider) secondary).get();
        return new BackendRegistry(context, (ContextFactory) factory);
    }

    /**
     * Clients that don't need Play services get 0 without any check; the rest go through a cache
     * keyed by minimum APK version before the real query.
     */
    public final int checkGooglePlayServices(Context context, com.google.android.gms.common.api.e_2 client) {
        com.google.android.gms.common.internal.Preconditions.checkNotNull(context);
        com.google.android.gms.common.internal.Preconditions.checkNotNull(client);
        if (!client.requiresGooglePlayServices()) {
            return 0;
        }

        int minApkVersion = client.getMinApkVersion();
        // SparseIntArray.get returns the given default, so -1 marks a version not yet cached.
        int availability = ((SparseIntArray) primary).get(minApkVersion, -1);
        if (availability != -1) {
            return availability;
        }

        // A cached 0 for a higher minimum version means the services are available for this one too.
        availability = 0;
        // Example: a cache of {200:0} with a request for 150 finds 200 above 150 with result 0 and
        // returns 0 without a query; a cache of {100:0} doesn't help a request for 150.
        int index = 0;
        while (true) {
            if (index >= ((SparseIntArray) primary).size()) {
                availability = -1;
                break;
            }
            int version = ((SparseIntArray) primary).keyAt(index);
            if (version > minApkVersion && ((SparseIntArray) primary).get(version) == 0) {
                break;
            }
            index++;
        }

        // Only a cache miss reaches the real query; whatever it returns, success or an error code,
        // is then cached under this exact version, so the next call hits the first lookup.
        if (availability == -1) {
            availability = ((GoogleApiAvailabilityLight) secondary).isGooglePlayServicesAvailable(context, minApkVersion);
        }

        ((SparseIntArray) primary).put(minApkVersion, availability);
        return availability;
    }

    /**
     * Drops every cached result, so the next checks query again.
     */
    public final void clearCache() {
        ((SparseIntArray) primary).clear();
    }

    /**
     * Forwards the event to the remote interceptor in primary; a RemoteException is logged as a
     * warning only when the service's runtime is set, and never propagates.
     */
    public final void dispatchEvent(String origin, String name, Bundle params, long timestampMillis) {
        try {
            ((zzdh) primary).zza(origin, name, params, timestampMillis);
        } catch (RemoteException e) {
            MeasurementRuntime runtime = ((AppMeasurementDynamiteService) secondary).m;
            if (runtime != null) {
                MeasurementLogger logger = runtime.logger;
                // The logger has to be initialized before it is used.
                MeasurementRuntime.ensureInitialized(logger);
                logger.warning.log("Event interceptor threw exception", e);
            }
        }
    }

    /**
     * Each map is copied under its own lock so the loops run on snapshots and don't hold the
     * locks. An entry is chosen when forceAll is true or its Boolean value is true.
     */
    public final void notifyResults(boolean forceAll, Status status) {
        HashMap pendingResults;
        synchronized ((Map) primary) {
            pendingResults = new HashMap<>((Map) primary);
        }

        HashMap completionSources;
        synchronized ((Map) secondary) {
            completionSources = new HashMap<>((Map) secondary);
        }

        for (Map.Entry entry : (Set<Map.Entry>) pendingResults.entrySet()) {
            if (forceAll || (Boolean) entry.getValue()) {
                Preconditions.verify(entry.getKey());
                throw new NullPointerException();
            }
        }

        // Each chosen completion source is failed with an ApiException carrying the given status.
        for (Map.Entry entry : (Set<Map.Entry>) completionSources.entrySet()) {
            if (!forceAll && !(Boolean) entry.getValue()) {
                continue;
            }

            ((TaskCompletionSource) entry.getKey()).trySetError(new ApiException(status));
        }
    }

    /**
     * Logs the raw message at VERBOSE level, then routes the event named in extras to one of two
     * receivers.
     */
    public final void onAnalyticsMessage(int id, Bundle extras) {
        Locale locale = Locale.US;
        String message = "Analytics listener received message. ID: " + id + ", Extras: " + extras;
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }

        // Messages without a name are dropped.
        String name = extras.getString("name");
        if (name == null) {
            return;
        }

        // Missing params become an empty bundle, so the origin lookup below never reads from null.
        Bundle params = extras.getBundle("params");
        if (params == null) {
            params = new Bundle();
        }

        // Events whose _o value equals clx go to the receiver in primary and all others to
        // secondary; a null receiver drops the event.
        EventReceiver receiver = "clx".equals(params.getString("_o")) ? (EventReceiver) primary : (EventReceiver) secondary;
        if (receiver == null) {
            return;
        }

        receiver.onEvent(params, name);
    }

    /**
     * Must run on the measurement worker thread; every path clears the pending registration flag.
     */
    @Override
    public final void onFailure(Throwable error) {
        MeasurementFrontend frontend = (MeasurementFrontend) secondary;
        frontend.checkOnWorkerThread();
        frontend.triggerRegistrationPending = false;
        // Without the retry flag, the failure is logged as an error and the queue moves on at
        // once.
        if (!frontend.config().isEnabled(null, MeasurementFlags.TRIGGER_URI_RETRY)) {
            frontend.processTriggerQueue();
            frontend.logger().error.log("registerTriggerAsync failed with throwable", error);
            return;
        }

        // With retries on, the failed trigger goes back on the queue before any retry is planned.
        frontend.triggerQueue().add((zzmu) primary);
        // The delay doubles after each scheduled retry: 1, 2, 4 up to 64 seconds. After the
        // 64-second retry it becomes 128, so the next failure resets it to 1, schedules nothing
        // and leaves the trigger queued.
        if (frontend.retryDelaySeconds > 64) {
            frontend.retryDelaySeconds = 1;
            MeasurementLogger logger = frontend.logger();
            LogArgument appId = MeasurementLogger.argument(frontend.identity().appId());
            LogArgument cause = MeasurementLogger.argument(error.toString());
            logger.warning.logPair("registerTriggerAsync failed. May try later. App ID, throwable", appId, cause);
            return;
        }

        MeasurementLogger logger = frontend.logger();
        LogArgument appId = MeasurementLogger.argument(frontend.identity().appId());
        LogArgument delay = MeasurementLogger.argument(String.valueOf(frontend.retryDelaySeconds));
        LogArgument cause = MeasurementLogger.argument(error.toString());
        logger.warning.logTriple("registerTriggerAsync failed. App ID, delay in seconds, throwable", appId, delay, cause);
        int delaySeconds = frontend.retryDelaySeconds;
        // The retry task is created once and reused.
        if (frontend.retryTask == null) {
            frontend.retryTask = new RetryTask(frontend, (MeasurementRuntime) frontend.runtime, 0);
        }

        // Seconds become milliseconds for scheduling; the doubling happens only after this call,
        // so the current delay is the one used.
        frontend.retryTask.schedule((long) (delaySeconds * 1000));
        frontend.retryDelaySeconds <<= 1;
    }

    /**
     * With retries on, the trigger is saved in the stored table keyed by its o field, replacing
     * any earlier entry with that key, and the backoff resets to 1 second. In both paths the
     * pending flag clears and the queue is processed.
     */
    @Override
    public final void onSuccess(Object result) {
        MeasurementFrontend frontend = (MeasurementFrontend) secondary;
        frontend.checkOnWorkerThread();
        if (frontend.config().isEnabled(null, MeasurementFlags.TRIGGER_URI_RETRY)) {
            SparseArray triggerUris = frontend.storage().loadTriggerUris();
            triggerUris.put(((zzmu) primary).o, ((zzmu) primary).n);
            frontend.storage().saveTriggerUris(triggerUris);
            frontend.triggerRegistrationPending = false;
            frontend.retryDelaySeconds = 1;
            frontend.logger().verbose.log("Successfully registered trigger URI", ((zzmu) primary).m);
            frontend.processTriggerQueue();
            return;
        }

        frontend.triggerRegistrationPending = false;
        frontend.processTriggerQueue();
        frontend.logger().verbose.log("registerTriggerAsync ran. uri", ((zzmu) primary).m);
    }

    /**
     * Kind 28 handles loaded settings; any other kind treats value as a Boolean and submits a task
     * to the controller's worker.
     */
    @Override
    public final TaskImpl apply(Object value) {
        switch (this.kind) {
            default: {
                Boolean enabled = (Boolean) value;
                return ((ReportController) secondary).worker.submit(new MultiRoleTask(this, enabled, 7));
            }

            case 28: {
                AppSettings settings = (AppSettings) value;
                // Null settings end in a completed null result, and no reports are sent.
                if (settings == null) {
                    Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
                    return com.google.android.play.core.appupdate.Tasks.forResult(null);
                }

                // The controller is reached through the owner of the task in secondary; it is
                // readied before its send task is continued on the executor in primary, and
                // reportsProcessed is set afterwards.
                ReportController.ensureReady((ReportController) ((MultiRoleCallback) ((MultiRoleTask) secondary).owner).secondary);
                ((ReportController) ((MultiRoleCallback) ((MultiRoleTask) secondary).owner).secondary).sendReportsTask.continueOn(null, (Executor) primary);
                ((ReportController) ((MultiRoleCallback) ((MultiRoleTask) secondary).owner).secondary).reportsProcessed.setValue(null);
                return com.google.android.play.core.appupdate.Tasks.forResult(null);
            }
        }
    }

    /**
     * Builds the object from the context held by the provider in primary and the factory from the
     * lazy provider in secondary; a null context fails at once.
     */
    @Override
    public final Object zza() {
        Context context = ((com.google.android.play.core.appupdate.UpdateModuleProvider) primary).module.a;
        if (context == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        Object factory = ((LazyProvider) secondary).zza();
        return new com.google.android.play.core.appupdate.i_2(context, (com.google.android.play.core.appupdate.j_2) factory);
    }

    /**
     * Logs the URL and the error, then completes the future with null, so waiters get a null
     * result rather than an exception.
     */
    @Override
    public final void zza(zzaqz error) {
        String details = error.toString();
        AdLogger.log("Failed to load URL: " + (String) primary + "\n" + details);
        ((ResponseFuture) secondary).setResult(null);
    }

    /**
     * Hands the context in primary, the string in secondary and the URL to AdUtil.handle, and
     * always reports the URL as handled.
     */
    @Override
    public final boolean handleUrl(String url) {
        AdUtilHolder holder = AdUtil.HOLDER;
        AdUtil adUtil = AdsGlobals.INSTANCE.adUtil;
        AdUtil.handle((Context) primary, (String) secondary, url);
        return true;
    }

    /**
     * The first call builds a name-to-class map from the discovery service's metadata and caches
     * it in secondary; later calls reuse it, even when it came out empty.
     */
    public final CctBackendFactory findBackendFactory(String name) {
        if ((Map) secondary == null) {
            Context context = (Context) primary;
            BaseBundle metadata;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.");
                    metadata = null;
                } else {
                    // Flag 128 is PackageManager.GET_META_DATA, which is needed for metaData to be
                    // filled.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context,
                            TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        metadata = serviceInfo.metaData;
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.");
                        metadata = null;
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                Log.w("BackendRegistry", "Application info not found.");
                metadata = null;
            }

            Map backends;
            if (metadata == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.");
                backends = Collections.emptyMap();
            } else {
                HashMap discovered = new HashMap<>();
                for (String key : metadata.keySet()) {
                    Object value = metadata.get(key);
                    // Each backend:<class> key lists names separated by commas, and substring(8)
                    // strips the prefix. Example: backend:a.b.Factory with value "cct, " maps cct
                    // to a.b.Factory and skips the blank piece. A name listed under two keys keeps
                    // whichever key comes last.
                    if (value instanceof String && key.startsWith("backend:")) {
                        String[] entries = ((String) value).split(",", -1);
                        for (String entry : entries) {
                            String backendName = entry.trim();
                            if (!backendName.isEmpty()) {
                                discovered.put(backendName, key.substring(8));
                            }
                        }
                    }
                }
                backends = discovered;
            }
            this.secondary = backends;
        }

        // Unknown names return null, and so does each logged reflection failure below, so callers
        // must handle null.
        String className = (String) ((Map) secondary).get(name);
        if (className == null) {
            return null;
        }

        try {
            // The class must be a CctBackendFactory with a no-argument constructor; a new instance
            // is made on every call.
            return (CctBackendFactory) Class.forName(className).asSubclass(CctBackendFactory.class).getDeclaredConstructor()
                    .newInstance();
        } catch (ClassNotFoundException e) {
            Log.w("BackendRegistry", "Class " + className + " is not found.", e);
            return null;
        } catch (IllegalAccessException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
            return null;
        } catch (InstantiationException e) {
            Log.w("BackendRegistry", "Could not instantiate " + className + ".", e);
            return null;
        } catch (NoSuchMethodException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
            return null;
        } catch (InvocationTargetException e) {
            Log.w("BackendRegistry", "Could not instantiate ".concat(className), e);
            return null;
        }
    }

    /**
     * Detects the platform once and caches it in secondary. A string resource is checked first,
     * then a bundled asset; otherwise name and version stay null.
     */
    public final DevelopmentPlatform detectPlatform() {
        if ((DevelopmentPlatform) secondary == null) {
            DevelopmentPlatform platform = new DevelopmentPlatform(0, 0);
            platform.provider = this;
            // A non-zero id means the resource exists, and its value becomes the version.
            int resourceId = CommonUtils.getResourceId((Context) primary, "com.google.firebase.crashlytics.unity_version", "string");
            if (resourceId != 0) {
                platform.name = "Unity";
                platform.version = ((Context) primary).getResources().getString(resourceId);
                String message = "Unity Editor version is: " + (String) platform.version;
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", message, null);
                }
            } else {
                // A readable Flutter notices asset marks a Flutter build.
                boolean flutter = false;
                // Without an asset manager the asset check is skipped and the result stays false.
                if (((Context) primary).getAssets() != null) {
                    try {
                        // Opening the asset is the whole test: success means true and IOException
                        // means false; the stream is closed at once.
                        InputStream stream = ((Context) primary).getAssets().open("flutter_assets/NOTICES.Z");
                        if (stream != null) {
                            stream.close();
                        }
                        flutter = true;
                    } catch (IOException e) {
                        flutter = false;
                    }
                }

                if (flutter) {
                    platform.name = "Flutter";
                    platform.version = null;
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null);
                    }
                } else {
                    platform.name = null;
                    platform.version = null;
                }
            }
            this.secondary = platform;
        }

        return (DevelopmentPlatform) secondary;
    }

    /**
     * Only kind 17 has its own form, the simple class name of secondary followed by the recorded
     * entries in braces, e.g. Foo{size=3, name=x}; every other kind uses Object.toString.
     */
    @Override
    public final String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }

            case 17: {
                StringBuilder builder = new StringBuilder(100);
                builder.append(secondary.getClass().getSimpleName());
                builder.append('{');
                int size = ((List) primary).size();
                for (int i = 0; i < size; i++) {
                    builder.append((String) ((List) primary).get(i));
                    if (i < size - 1) {
                        builder.append(", ");
                    }
                }

                builder.append('}');
                return builder.toString();
            }
        }
    }

    /**
     * The unchecked cast to the inferred type lets a checked Throwable escape undeclared and
     * unwrapped; it always throws, so the declared return value is never produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
