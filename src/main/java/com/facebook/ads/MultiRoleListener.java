/*
 * Static parsers build consent-source and consent-status instances from compact strings, and
 * toString writes the consent-source map back in the same '1'-prefixed form. Methods i, j and n
 * share one session component held in n: i and j detect an expired session and set the pending
 * flag, and n starts the session, stamping its id and logging start events. Other methods forward
 * a callback to whatever object n holds: connection clients, telemetry upload, breadcrumb
 * reporting, ad load timing, log routing and overlay events. d writes a request body into JSON,
 * and h builds an update component from a module. Which methods work depends on the constructor
 * used, since each method casts n to its own type.
 */
package com.facebook.ads;

import android.app.ActivityManager;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.facebook.ads.internal.api.AdViewParentApi;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.ads.zzaqu;
import com.google.android.gms.internal.ads.zzaqz;
import com.google.android.gms.internal.ads.zzbdz;
import com.google.android.gms.internal.ads.zzcbw;
import com.google.android.gms.internal.ads.zzdhc;
import com.google.android.gms.internal.ads.zzfqw;
import com.google.android.gms.internal.ads.zzfvc;
import com.google.android.gms.internal.ads.zzfvd;
import com.google.android.gms.internal.ads.zzgea;
import com.google.android.gms.internal.base.zaa;
import com.google.android.gms.internal.base.zac;
import com.google.android.gms.internal.measurement.zzs;
import com.google.android.gms.internal.measurement.zzv;

import adclient.ClientRegistry;

import adresponse.AdResponse;

import adtiming.AdLoadTracker;

import adutil.Digests;
import adutil.JsonBodyWriter;
import adutil.RequestLog;
import adutil.UrlHandler;

import connection.ConnectionClient;
import connection.ConnectionFailureListener;
import connection.FailureForwarder;

import crashreport.BreadcrumbHandler;
import crashreport.LogEntryTask;
import crashreport.ReportController;
import crashreport.ReportingCore;

import eventreceiver.EventReceiver;

import eventsource.BreadcrumbSource;

import inject.CachingProvider;
import inject.ValueProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;

import measurement.ConsentCodes;
import measurement.ConsentSource;
import measurement.ConsentStatus;
import measurement.ConsentType;
import measurement.EventLogger;
import measurement.LogChannel;
import measurement.LogHost;
import measurement.LogSink;
import measurement.MeasurementContext;
import measurement.MeasurementService;
import measurement.PersistedState;
import measurement.SessionComponent;

import mediation.NativeAdAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import overlay.LmdOverlayController;

import ping.PingThread;

import tasks.PendingTask;
import tasks.TaskContinuation;
import tasks.TaskSource;

import telemetry.TelemetryClient;
import telemetry.TelemetryService;

import updatefactory.UpdateManagerFactory;

import updatemodule.UpdateModule;

import updates.UpdateComponent;

/**
 * One class serving many callback roles. kind selects the role, and n holds that role's state object,
 * whose type depends on kind. Each method casts n to the type its role expects, so calling a method
 * meant for another role fails with ClassCastException.
 */
public final class MultiRoleListener implements AdViewParentApi, MediaViewListener, zzfvd, JsonBodyWriter, UrlHandler,
		zzaqu, zzfqw, zzgea, BaseGmsClient.ConnectionProgressReportCallbacks, ConnectionFailureListener,
		BaseGmsClient.BaseConnectionCallbacks, BaseGmsClient.BaseOnConnectionFailedListener, zzv, LogSink,
		TaskContinuation, BreadcrumbSource, EventReceiver {

	/**
	 * Set only by the constructors and never changed; only toString reads it, and 17 there selects
	 * the consent-source encoding.
	 */
	public final int kind;
	/**
	 * Not final, because c replaces the state with the registered breadcrumb handler.
	 */
	public Object n;

	/**
	 * Kind 24 leaves n null until something assigns it, as c does.
	 */
	public MultiRoleListener() {
		this.kind = 24;
	}

	/**
	 * Puts one parameter per bundle key, values as stored. For example, a bundle {a=1} named "x"
	 * gives {"name":"x","parameters":{"a":1}}.
	 */
	public static String toEventJson(Bundle bundle, String name) throws JSONException {
		JSONObject event = new JSONObject();
		JSONObject parameters = new JSONObject();
		for (String key : bundle.keySet()) {
			parameters.put(key, bundle.get(key));
		}
		event.put("name", name);
		event.put("parameters", parameters);
		return event.toString();
	}

	// Reads a "1"-prefixed string holding one source code per consent type.
	public static MultiRoleListener parseConsentSources(String str) {
		// Input needs a leading '1' and more characters than there are consent types; otherwise an
		// empty kind-17 instance is returned. Each following character is matched against the
		// source codes, an unmatched one maps to UNSET, and extra trailing characters are ignored.
		// For example, with two types, "1ab" is read but "1a" is too short.
		EnumMap enumMap = new EnumMap(ConsentType.class);
		if (str.length() > ConsentType.values().length && str.charAt(0) == '1') {
			ConsentType[] types = ConsentType.values();
			// Starts at 1 to skip the leading '1'.
			int index = 1;
			for (ConsentType consentType : types) {
				int nextIndex = index + 1;
				char charAt = str.charAt(index);
				ConsentSource[] sources = ConsentSource.values();
				int length = sources.length;
				int sourceIndex = 0;
				while (true) {
					if (sourceIndex < length) {
						ConsentSource source = sources[sourceIndex];
						if (source.code == charAt) {
							enumMap.put(consentType, source);
							break;
						}
						sourceIndex++;
					} else {
						enumMap.put(consentType, ConsentSource.UNSET);
						break;
					}
				}
				index = nextIndex;
			}
			return new MultiRoleListener(enumMap);
		}
		return new MultiRoleListener(17);
	}

	/**
	 * Only a one-character string is decoded through ConsentCodes.statusFromCode; null, empty or
	 * longer input gives UNINITIALIZED, and the result has kind 18.
	 */
	public static MultiRoleListener parseConsentStatus(String str) {
		return new MultiRoleListener(!TextUtils.isEmpty(str) && str.length() <= 1 ? ConsentCodes.statusFromCode(str.charAt(0)) : ConsentStatus.UNINITIALIZED, 18);
	}

	/**
	 * Only an empty origin is logged, as an "auto" event stamped with the current wall-clock time;
	 * any other origin throws IllegalStateException.
	 */
	@Override
	public final void a(String origin, String name, Bundle bundle) {
		if (TextUtils.isEmpty(origin)) {
			EventLogger eventLogger = (EventLogger) this.n;
			((DefaultClock) eventLogger.zzb()).getClass();
			eventLogger.logEventInternal("auto", name, bundle, true, true, System.currentTimeMillis());
			return;
		}
		MeasurementService service = (MeasurementService) ((EventLogger) this.n).host;
		service.getClass();
		throw new IllegalStateException("Unexpected call on client side");
	}

	/**
	 * The telemetry data is written into a parcel obtained from the service and passed to zad with
	 * 1. The task source gets its null result only after zad returns, so an exception there leaves
	 * the task unfinished.
	 */
	@Override
	public final void accept(Object obj, Object result) {
		TelemetryData telemetryData = (TelemetryData) this.n;
		com.google.android.gms.common.internal.f_2 client = (TelemetryClient) obj;
		TaskSource taskSource = (TaskSource) result;
		zaa service = (TelemetryService) client.getService();
		Parcel parcel = service.zaa();
		zac.zac(parcel, telemetryData);
		service.zad(1, parcel);
		taskSource.setResult(null);
	}

	/**
	 * Error code 0 is ConnectionResult.SUCCESS, which requests the remote service with no account
	 * and the client's scopes. Any other code goes to the client's failure listener, if one is
	 * set.
	 */
	@Override
	public final void onReportServiceBinding(ConnectionResult connectionResult) {
		if (connectionResult.getErrorCode() == 0) {
			com.google.android.gms.common.internal.f_2 client = (com.google.android.gms.common.internal.f_2) this.n;
			client.getRemoteService(null, client.getScopes());
		} else if (com.google.android.gms.common.internal.f_2.zzc((com.google.android.gms.common.internal.f_2) this.n) != null) {
			com.google.android.gms.common.internal.f_2.zzc((com.google.android.gms.common.internal.f_2) this.n).onConnectionFailed(connectionResult);
		}
	}

	/**
	 * Storing the handler in n is what lets later e calls forward breadcrumbs; the message is
	 * written only when the tag allows level 3, which is Log.DEBUG.
	 */
	@Override
	public final void c(BreadcrumbHandler handler) {
		this.n = handler;
		if (Log.isLoggable("FirebaseCrashlytics", 3)) {
			Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", (Throwable) null);
		}
	}

	/**
	 * Bodies under 10000 raw bytes are written Base64-encoded with flag 0 (Base64.DEFAULT). Larger
	 * ones are replaced by an MD5 digest of the encoded text, which is omitted if hashing returns
	 * null. bodylength is always the raw size, so a 12000-byte body yields bodydigest plus
	 * bodylength 12000.
	 */
	@Override
	public final void d(JsonWriter jsonWriter) throws IOException {
		Object requestLogLock = RequestLog.lock;
		jsonWriter.name("params").beginObject();
		byte[] body = (byte[]) this.n;
		int length = body.length;
		String encodeToString = Base64.encodeToString(body, 0);
		if (length < 10000) {
			jsonWriter.name("body").value(encodeToString);
		} else {
			String digest = Digests.hash(encodeToString, "MD5");
			if (digest != null) {
				jsonWriter.name("bodydigest").value(digest);
			}
		}
		jsonWriter.name("bodylength").value((long) length);
		jsonWriter.endObject();
	}

	/**
	 * Does nothing until c has registered a handler. The event JSON gets a "$A$:" prefix and is
	 * queued on the controller's worker with the milliseconds since the core's start time; a JSON
	 * failure drops the event after a warning.
	 */
	@Override
	public final void e(Bundle bundle, String name) {
		BreadcrumbHandler handler = (BreadcrumbHandler) this.n;
		if (handler != null) {
			try {
				String concat = "$A$:".concat(toEventJson(bundle, name));
				ReportingCore core = handler.core;
				core.getClass();
				long elapsedMillis = System.currentTimeMillis() - core.startTimeMillis;
				ReportController controller = core.controller;
				controller.getClass();
				controller.worker.submit(new LogEntryTask(controller, elapsedMillis, concat));
			} catch (JSONException unused) {
				Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", (Throwable) null);
			}
		}
	}

	/**
	 * Providers are built in dependency order, each from ones assigned earlier and passed through
	 * CachingProvider.wrap, so reordering the assignments would hand null providers to later ones.
	 * A null module throws IllegalStateException naming UpdateModule.
	 */
	public final UpdateComponent h() {
		UpdateModule module = (UpdateModule) this.n;
		if (module != null) {
			UpdateComponent component = new UpdateComponent();
			component.self = component;
			com.google.android.play.core.appupdate.UpdateModuleProvider moduleProvider = new com.google.android.play.core.appupdate.UpdateModuleProvider(module);
			component.moduleProvider = moduleProvider;
			component.appContextProvider = CachingProvider.wrap(new com.google.android.play.core.appupdate.UpdateComponentProvider(moduleProvider, 2));
			component.serviceProvider = CachingProvider.wrap(new android.support.v4.media.MultiRoleCallback(23, (ValueProvider) component.moduleProvider, (ValueProvider) component.appContextProvider));
			component.storageProvider = CachingProvider.wrap(new com.google.android.play.core.appupdate.UpdateComponentProvider((ValueProvider) component.moduleProvider, 0));
			component.managerProvider = CachingProvider.wrap(new UpdateManagerFactory((ValueProvider) component.serviceProvider, (ValueProvider) component.storageProvider, (ValueProvider) component.moduleProvider));
			component.managerFacadeProvider = CachingProvider.wrap(new com.google.android.play.core.appupdate.UpdateComponentProvider((ValueProvider) component.managerProvider, 1));
			return component;
		}
		throw new IllegalStateException(String.valueOf(UpdateModule.class.getCanonicalName()).concat(" must be set"));
	}

	/**
	 * If the session has expired at the current time, it is marked pending. When the process
	 * importance is 100, ActivityManager's IMPORTANCE_FOREGROUND, a new session starts at once
	 * through n.
	 */
	public final void i() {
		((SessionComponent) this.n).checkOnWorkerThread();
		PersistedState state = ((SessionComponent) this.n).state();
		((DefaultClock) ((SessionComponent) this.n).zzb()).getClass();
		if (state.isSessionExpired(System.currentTimeMillis())) {
			((SessionComponent) this.n).state().sessionPending.set(true);
			ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
			ActivityManager.getMyMemoryState(runningAppProcessInfo);
			if (runningAppProcessInfo.importance == 100) {
				((SessionComponent) this.n).zzj().verbose.log("Detected application was in foreground");
				((DefaultClock) ((SessionComponent) this.n).zzb()).getClass();
				n(System.currentTimeMillis());
			}
		}
	}

	/**
	 * An expired session at the given time is marked pending and the remote service is told to
	 * refresh. lastActivityTime is updated next, and then any pending session, whether from this
	 * call or an earlier one, is started through n.
	 */
	public final void j(long time, boolean flag) {
		((SessionComponent) this.n).checkOnWorkerThread();
		((SessionComponent) this.n).checkInitialized();
		if (((SessionComponent) this.n).state().isSessionExpired(time)) {
			((SessionComponent) this.n).state().sessionPending.set(true);
			((SessionComponent) this.n).remoteService().refreshSession();
		}
		((SessionComponent) this.n).state().lastActivityTime.set(time);
		if (((SessionComponent) this.n).state().sessionPending.get()) {
			n(time);
		}
	}

	// Maps a numeric consent priority to its source.
	public final void k(ConsentType consentType, int priority) {
		// Priority -30 gives TCF, -20 and 0 give API, -10 MANIFEST, 30 INITIALIZATION, and any
		// other value UNSET; for example, 15 stores UNSET for the type.
		ConsentSource source;
		ConsentSource unset = ConsentSource.UNSET;
		ConsentSource initialization = ConsentSource.INITIALIZATION;
		if (priority != -30) {
			ConsentSource api = ConsentSource.API;
			if (priority != -20) {
				source = priority != -10 ? priority != 0 ? priority != 30 ? unset : initialization : api : ConsentSource.MANIFEST;
			} else {
				source = api;
			}
		} else {
			source = ConsentSource.TCF;
		}
		((EnumMap) this.n).put(consentType, source);
	}

	/**
	 * Overwrites any source already stored for the type; n must be the consent map, as for kind
	 * 17.
	 */
	public final void l(ConsentType consentType, ConsentSource source) {
		((EnumMap) this.n).put(consentType, source);
	}

	/**
	 * Returns early unless the measurement service is enabled. The session id is the time in whole
	 * seconds, so 5500 ms gives 5; it is set as the _sid user property and persisted, and the
	 * pending flag is cleared. A _s event is then logged, followed by _ssr carrying the stored
	 * referrer as _ffr when one exists.
	 */
	public final void n(long time) {
		((SessionComponent) this.n).checkOnWorkerThread();
		if (!((MeasurementService) ((SessionComponent) this.n).host).isEnabled()) {
			return;
		}
		((SessionComponent) this.n).state().lastActivityTime.set(time);
		((DefaultClock) ((SessionComponent) this.n).zzb()).getClass();
		((SessionComponent) this.n).zzj().verbose.log("Session started, time", Long.valueOf(SystemClock.elapsedRealtime()));
		long sessionId = time / 1000;
		((SessionComponent) this.n).events().setUserProperty("auto", "_sid", Long.valueOf(sessionId), time);
		((SessionComponent) this.n).state().sessionId.set(sessionId);
		((SessionComponent) this.n).state().sessionPending.set(false);
		Bundle bundle = new Bundle();
		bundle.putLong("_sid", sessionId);
		((SessionComponent) this.n).events().logEvent("auto", "_s", bundle, time);
		String referrer = ((SessionComponent) this.n).state().sessionReferrer.get();
		if (!TextUtils.isEmpty(referrer)) {
			Bundle referrerBundle = new Bundle();
			referrerBundle.putString("_ffr", referrer);
			((SessionComponent) this.n).events().logEvent("auto", "_ssr", referrerBundle, time);
		}
	}

	@Override
	public final void onComplete(MediaView mediaView) {
		// Completion is forwarded only when the adapter has video callbacks set.
		if (((NativeAdAdapter) this.n).videoCallbacks != null) {
			((NativeAdAdapter) this.n).videoCallbacks.onVideoComplete();
		}
	}

	@Override
	public final void onConfigurationChanged(Configuration configuration) {
		AdView.access$001((AdView) this.n, configuration);
	}

	/**
	 * The connection callbacks forward to the client in n; onConnectionFailed expects a
	 * FailureForwarder instead, so it is meant for a different instance.
	 */
	@Override
	public final void onConnected(Bundle bundle) {
		((ConnectionClient) this.n).onConnectedInternal();
	}

	@Override
	public final void onConnectionFailed(ConnectionResult connectionResult) {
		((FailureForwarder) this.n).onConnectionFailed(connectionResult);
	}

	@Override
	public final void onConnectionSuspended(int cause) {
		((ConnectionClient) this.n).onConnectionSuspended(cause);
	}

	/**
	 * These media view events are accepted and ignored; only completion is forwarded.
	 */
	@Override
	public final void onEnterFullscreen(MediaView mediaView) {
	}

	@Override
	public final void onExitFullscreen(MediaView mediaView) {
	}

	@Override
	public final void onFullscreenBackground(MediaView mediaView) {
	}

	@Override
	public final void onFullscreenForeground(MediaView mediaView) {
	}

	@Override
	public final void onPause(MediaView mediaView) {
	}

	@Override
	public final void onPlay(MediaView mediaView) {
	}

	@Override
	public final void onVolumeChange(MediaView mediaView, float f) {
	}

	/**
	 * The finished task is ignored, and the returned completed task holds a new list copied from
	 * the collection in n, so later changes to that collection do not reach the result.
	 */
	@Override
	public final Object then(PendingTask task) {
		ArrayList arrayList = new ArrayList();
		arrayList.addAll((Collection) this.n);
		return com.google.android.play.core.appupdate.Tasks.forResult(arrayList);
	}

	@Override
	public final String toString() {
		// Every kind other than 17 falls back to the default Object string.
		if (this.kind != 17) {
			return super.toString();
		}
		// The output is '1' followed by one source code per ConsentType, with UNSET filling absent
		// entries, so parseConsentSources can read it back.
		StringBuilder sb = new StringBuilder("1");
		// Types are written in enum order, so the character positions match what
		// parseConsentSources reads.
		for (ConsentType consentType : ConsentType.values()) {
			ConsentSource source = (ConsentSource) ((EnumMap) this.n).get(consentType);
			if (source == null) {
				source = ConsentSource.UNSET;
			}
			sb.append(source.code);
		}
		return sb.toString();
	}

	/**
	 * Both timing callbacks report the elapsed time since startMillis; for example, a start of
	 * 1000 with the clock at 1250 reports 250.
	 */
	@Override
	public final void zza(int code, long startMillis) {
		((AdLoadTracker) this.n).listener.zzd(code, System.currentTimeMillis() - startMillis);
	}

	@Override
	public final void zzb(int code, long startMillis, String message) {
		((AdLoadTracker) this.n).listener.zze(code, System.currentTimeMillis() - startMillis, message);
	}

	/**
	 * Stores obj as the state as given, with no check that it suits the kind.
	 */
	public MultiRoleListener(Object obj, int kind) {
		this.kind = kind;
		this.n = obj;
	}

	/**
	 * Uses kind 19 and rejects a null context through Preconditions.checkNotNull before storing
	 * it.
	 */
	public MultiRoleListener(MeasurementContext context) {
		this.kind = 19;
		Preconditions.checkNotNull(context);
		this.n = context;
	}

	@Override
	public final void zza(zzaqz value) {
		((zzcbw) this.n).zzd(value);
	}

	/**
	 * The event's session token is taken when it is non-empty and the zzlg flag is off. Codes
	 * 8152, 8153 and 8155 dispatch opened, clicked and close. 8157 clears the token, the pending
	 * request and the showing state. 8160 to 8162 dispatch a failure with the code as "error", and
	 * any other code stops after the token update.
	 */
	@Override
	public final void zza(zzfvc event) {
		LmdOverlayController controller = (LmdOverlayController) this.n;
		controller.getClass();
		if (!TextUtils.isEmpty(event.zzb()) && !((Boolean) ClientRegistry.instance.flags.zza(zzbdz.zzlg))) {
			controller.sessionToken = event.zzb();
		}
		switch (event.zza()) {
			case 8152:
				controller.dispatchEvent("onLMDOverlayOpened", new HashMap());
				return;
			case 8153:
				controller.dispatchEvent("onLMDOverlayClicked", new HashMap());
				return;
			case 8155:
				controller.dispatchEvent("onLMDOverlayClose", new HashMap());
				return;
			case 8157:
				controller.sessionToken = null;
				controller.pendingRequest = null;
				controller.isShowing = false;
				return;
			case 8160:
			case 8161:
			case 8162:
				HashMap hashMap = new HashMap();
				hashMap.put("error", String.valueOf(event.zza()));
				controller.dispatchEvent("onLMDOverlayFailedToOpen", hashMap);
				return;
			default:
				return;
		}
	}

	@Override
	public final void zzb(Object obj) {
		((zzdhc) this.n).zza((AdResponse) obj);
	}

	/**
	 * Copies the given entries into a fresh EnumMap, so later changes to the caller's map do not
	 * reach this instance.
	 */
	public MultiRoleListener(EnumMap enumMap) {
		this.kind = 17;
		EnumMap copy = new EnumMap(ConsentType.class);
		this.n = copy;
		copy.putAll(enumMap);
	}

	// The kind decides which state object is created.
	public MultiRoleListener(int kind) {
		// Kind 2 gets a Rect, 17 an empty consent map, 5 and 29 leave n null, and every other kind
		// gets an AccelerateDecelerateInterpolator.
		this.kind = kind;
		if (kind != 2) {
			if (kind != 5) {
				if (kind != 17) {
					if (kind != 29) {
						this.n = new AccelerateDecelerateInterpolator();
					}
				} else {
					this.n = new EnumMap(ConsentType.class);
				}
			} else {
				this.n = null;
			}
		} else {
			this.n = new Rect();
		}
	}

	/**
	 * Only the throwable's message is forwarded, and it may be null.
	 */
	@Override
	public final void zza(Throwable th) {
		((zzdhc) this.n).zzb(th.getMessage());
	}

	/**
	 * Starts a PingThread with 1 for the URL and returns true at once, without waiting for the
	 * thread.
	 */
	@Override
	public final boolean zza(String url) {
		new PingThread(1, url).start();
		return true;
	}

	@Override
	public final void zza(zzs level, String message, List list, boolean fromService, boolean internal) {
		LogChannel channel;
		// ERROR and WARN go to the service channel when fromService is set, and otherwise to the
		// internal or plain channel according to internal. DEBUG and VERBOSE have their own
		// channels, and any other level uses info.
		switch (level) {
			case DEBUG:
				channel = ((LogHost) this.n).zzj().debug;
				break;
			case ERROR:
				if (fromService) {
					channel = ((LogHost) this.n).zzj().serviceError;
					break;
				} else if (!internal) {
					channel = ((LogHost) this.n).zzj().error;
					break;
				} else {
					channel = ((LogHost) this.n).zzj().internalError;
					break;
				}
			case WARN:
				if (fromService) {
					channel = ((LogHost) this.n).zzj().serviceWarning;
					break;
				} else if (!internal) {
					channel = ((LogHost) this.n).zzj().warning;
					break;
				} else {
					channel = ((LogHost) this.n).zzj().internalWarning;
					break;
				}
			case VERBOSE:
				channel = ((LogHost) this.n).zzj().verbose;
				break;
			default:
				channel = ((LogHost) this.n).zzj().info;
				break;
		}
		// One to three list items are passed as arguments; an empty list, or one with more than
		// three items, logs the message alone and drops the items.
		int size = list.size();
		if (size == 1) {
			channel.log(message, list.get(0));
		} else if (size != 2) {
			if (size != 3) {
				channel.log(message);
			} else {
				channel.log(message, list.get(0), list.get(1), list.get(2));
			}
		} else {
			channel.log(message, list.get(0), list.get(1));
		}
	}
}
