/*
 * Runs a single deferred action on a target object, with the kind choosing both the action and the
 * type the target is cast to. Kinds 0 to 13 cover these actions: rebuilding a media view, guarded
 * background execution, failure and completion notices to ad listeners, worker and queue
 * hand-offs, measurement backgrounding and trigger checks, cancel delivery, a thread-local flag
 * and a backoff-aware config refresh. Any other kind treats the target as the player service and
 * runs one tick of its stop countdown. Each case returns on its own, so one run performs exactly
 * one action, and a kind paired with the wrong target type fails with ClassCastException.
 */
package com.facebook.ads;

import android.net.wifi.WifiManager;
import android.os.PowerManager;
import android.os.RemoteException;
import android.support.v4.media.MultiRoleCallback;
import android.util.Log;

import androidx.media3.common.util.Util;

import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.gms.internal.ads.zzbnd;
import com.google.android.gms.internal.ads.zzbyq;
import com.priveria.radionederland.player.PlayerService;

import adclient.AdListenerProxy;
import adclient.AdLoaderStub;
import adclient.AdManagerStub;
import adclient.InitializationStub;

import adutil.AdLogger;

import config.BackoffMetadata;
import config.ConfigRefresher;

import core.QueueDrainer;
import app.core.WorkerTask;

import installations.InstallationsClient;

import java.util.Collections;
import java.util.Date;
import java.util.concurrent.ScheduledExecutorService;

import logging.ErrorLog;

import measurement.BackgroundTransition;
import measurement.EventLogger;
import measurement.LoggerTask;
import measurement.MeasurementFlags;
import measurement.MeasurementLog;
import measurement.MeasurementService;
import measurement.MeasurementUtils;
import measurement.SessionComponent;

import overlay.AdOverlayBase;

import tasks.CancelDispatcher;
import tasks.CancelListener;
import tasks.TaskImpl;

import threading.ThreadMarker;

// Runs one of several deferred tasks, chosen by the kind.
public final class MergedRunnable implements Runnable {

	/**
	 * Selects the task that run performs. target must be of the type that case casts it to.
	 */
	public final int kind;
	/**
	 * The state object for the chosen action; both fields are final, so an instance repeats the
	 * same action on the same object every time it runs.
	 */
	public final Object target;

	/**
	 * The target comes first and the kind second; nothing checks that they match, so the caller
	 * must pair them.
	 */
	public MergedRunnable(Object obj, int kind) {
		this.kind = kind;
		this.target = obj;
	}

	@Override
	public final void run() {
		Object obj = this.target;
		switch (this.kind) {
			// The old child views and component API are dropped before a fresh API is created from
			// the view's stored context; it is attached and only then initialized with the stored
			// constructor params and the view itself.
			case 0:
				MediaView mediaView = (MediaView) obj;
				mediaView.removeAllViews();
				mediaView.mAdComponentViewApi = null;
				mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi();
				mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
				mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
				return;
			case 1:
				// Any Exception from the wrapped Runnable is logged rather than thrown to the
				// executing thread; Errors are not caught.
				try {
					((Runnable) obj).run();
				} catch (Exception e) {
					ErrorLog.error("Executor", "Background execution failure.", e);
				}
				return;
			// The loader's listener gets zze(1) only if one is set; a RemoteException from the
			// call is logged as a warning, not rethrown.
			case 2:
				AdListenerProxy loaderListener = ((AdLoaderStub) obj).loader.listener;
				if (loaderListener != null) {
					try {
						loaderListener.zze(1);
					} catch (RemoteException e) {
						AdLogger.logWarning("Could not notify onAdFailedToLoad event.", e);
					}
				}
				return;
			// Same as the loader case, but the listener is read directly from the manager.
			case 3:
				AdListenerProxy managerListener = ((AdManagerStub) obj).listener;
				if (managerListener != null) {
					try {
						managerListener.zze(1);
					} catch (RemoteException e) {
						AdLogger.logWarning("Could not notify onAdFailedToLoad event.", e);
					}
				}
				return;
			// Reports completion to the initialization listener with an empty list; remote
			// failures are only logged.
			case 4:
				zzbnd initCallback = ((InitializationStub) obj).initListener;
				if (initCallback != null) {
					try {
						initCallback.zzb(Collections.emptyList());
					} catch (RemoteException e) {
						AdLogger.logWarning("Could not notify onComplete event.", e);
					}
				}
				return;
			// Passes 1 to the callback's zze; a RemoteException is logged as an error and
			// swallowed.
			case 5:
				zzbyq rewardCallback = (zzbyq) obj;
				if (rewardCallback != null) {
					try {
						rewardCallback.zze(1);
					} catch (RemoteException e) {
						AdLogger.logError("#007 Could not call remote method.", e);
					}
				}
				return;
			case 6:
				((AdOverlayBase) obj).zzc();
				return;
			// The current thread is handed to WorkerTask.zzc before zza runs, so that registration
			// always comes first.
			case 7:
				WorkerTask workerTask = (WorkerTask) obj;
				WorkerTask.zzc(workerTask, Thread.currentThread());
				workerTask.zza();
				return;
			case 8:
				((QueueDrainer) obj).drain();
				return;
			// Marks the session as backgrounded in both the persisted flag and the in-memory
			// inBackground field. Unless the config is package side, it also cancels the session
			// timer's pending task and records engagement up to elapsedMillis.
			case 9:
				BackgroundTransition transition = (BackgroundTransition) obj;
				MultiRoleCallback callback = transition.callback;
				((SessionComponent) callback.secondary).checkOnWorkerThread();
				((SessionComponent) callback.secondary).zzj().debug.log("Application going to the background");
				((SessionComponent) callback.secondary).state().backgrounded.set(true);
				SessionComponent component = (SessionComponent) callback.secondary;
				component.checkOnWorkerThread();
				component.inBackground = true;
				if (!((SessionComponent) callback.secondary).config().isPackageSide()) {
					boolean timerFirst = ((SessionComponent) callback.secondary).config().isFlagEnabled((String) null, MeasurementFlags.sessionTimerOrder);
					long elapsedMillis = transition.elapsedMillis;
					// With the sessionTimerOrder flag on, engagement is recorded before the
					// pending task is cancelled; with it off, the cancel comes first.
					if (timerFirst) {
						((SessionComponent) callback.secondary).sessionTimer.recordEngagement(elapsedMillis, false, false);
						((SessionComponent) callback.secondary).sessionTimer.pendingTask.cancel();
					} else {
						((SessionComponent) callback.secondary).sessionTimer.pendingTask.cancel();
						((SessionComponent) callback.secondary).sessionTimer.recordEngagement(elapsedMillis, false, false);
					}
				}
				((SessionComponent) callback.secondary).zzj().info.log("Application backgrounded at: timestamp_millis", transition.timestampMillis);
				return;
			// Each component passes its ready check before use. A LoggerTask thread starts only
			// when triggerEligibility returns 1; any other value just logs an internal warning.
			case 10:
				MeasurementService service = (MeasurementService) obj;
				MeasurementUtils utils = service.utils;
				MeasurementService.checkUtilsReady(utils);
				utils.checkOnWorkerThread();
				if (utils.triggerEligibility() == 1) {
					EventLogger eventLogger = service.eventLogger;
					MeasurementService.checkLoggerReady(eventLogger);
					new Thread(new LoggerTask(eventLogger, 3)).start();
				} else {
					MeasurementLog log = service.log;
					MeasurementService.checkLogReady(log);
					log.internalWarning.log("registerTrigger called but app not eligible");
				}
				return;
			case 11:
				CancelDispatcher dispatcher = (CancelDispatcher) obj;
				// The listener is read and called under the dispatcher's lock, so it cannot run
				// while other code holding that lock changes the listener; a null listener is
				// skipped.
				synchronized (dispatcher.lock) {
					CancelListener cancelListener = dispatcher.listener;
					if (cancelListener != null) {
						cancelListener.onCanceled();
					}
				}
				return;
			// The ThreadLocal is set only for the thread that runs this task; other threads keep
			// their own values.
			case 12:
				((ThreadLocal) ((ThreadMarker) obj).marker).set(Boolean.TRUE);
				return;
			// Nothing happens when the refresher is disabled. If the stored retryAfter is still
			// ahead, for example 20 s from now, the refresh is only rescheduled. Otherwise the id
			// and token tasks are combined, and a continuation and a listener are chained on the
			// refresher's executor.
			case 13:
				ConfigRefresher refresher = (ConfigRefresher) obj;
				if (refresher.isEnabled()) {
					BackoffMetadata backoff = refresher.metadata.read();
					refresher.clock.getClass();
					if (new Date(System.currentTimeMillis()).before(backoff.retryAfter)) {
						refresher.scheduleNext();
					} else {
						InstallationsClient installations = (InstallationsClient) refresher.installations;
						TaskImpl idTask = installations.idTask();
						TaskImpl tokenTask = installations.tokenTask();
						TaskImpl combined = com.google.android.play.core.appupdate.Tasks.whenAll(idTask, tokenTask);
						androidx.transition.RealtimeFetchContinuation continuation = new androidx.transition.RealtimeFetchContinuation(refresher, idTask, tokenTask, 7);
						ScheduledExecutorService executor = refresher.executor;
						TaskImpl chained = combined.continueWith(executor, continuation);
						com.google.android.play.core.appupdate.Tasks.whenAll(chained).addListener(executor, new androidx.media3.exoplayer.analytics.ConfigRefreshListener(19, refresher, chained));
					}
				}
				return;
			// One countdown tick: the count is logged and decremented. Below 1 playback is torn
			// down; otherwise the tick reposts itself after 1000 ms while the countdown runs, or
			// drops pending ticks. For example, 2 becomes 1 and reposts, and the next tick takes 1
			// to 0 and tears down.
			default:
				PlayerService playerService = (PlayerService) obj;
				Log.d("PlayerService", "stopMediaPlayer10min:" + playerService.stopCountdown);
				int remaining = playerService.stopCountdown - 1;
				playerService.stopCountdown = remaining;
				if (remaining < 1) {
					// Pending ticks are removed first so the teardown is not re-entered by a
					// queued tick.
					playerService.handler.removeCallbacks(playerService.stopCountdownTask);
					if (playerService.player != null) {
						playerService.lastBuiltPlayer.stop();
						playerService.player.removeListener(playerService.playerListener);
						playerService.player.release();
						playerService.player = null;
						// unregisterReceiver throws IllegalArgumentException for a receiver that
						// is not registered; that case is logged and the teardown continues.
						try {
							playerService.unregisterReceiver(playerService.noisyReceiver);
						} catch (IllegalArgumentException unused) {
							Log.e("PlayerService", "IllegalArgumentException unregistering receiver.");
						}
					}
					// Each lock is released only while held, because releasing an unheld lock
					// throws; the field is cleared either way.
					WifiManager.WifiLock wifiLock = playerService.wifiLock;
					if (wifiLock != null) {
						if (wifiLock.isHeld()) {
							playerService.wifiLock.release();
						}
						playerService.wifiLock = null;
					}
					PowerManager.WakeLock wakeLock = playerService.wakeLock;
					if (wakeLock != null) {
						if (wakeLock.isHeld()) {
							playerService.wakeLock.release();
						}
						playerService.wakeLock = null;
					}
					playerService.stopped = true;
					playerService.mediaSession.setActive(false);
					// API 26 and later use a different foreground-stop path from older releases.
					if (Util.SDK_INT >= 26) {
						playerService.stopForegroundService();
					} else {
						playerService.stopForegroundLegacy();
					}
					playerService.sleepTimerActive = false;
				} else if (playerService.isCountdownRunning()) {
					playerService.handler.postDelayed(playerService.stopCountdownTask, 1000);
				} else {
					playerService.handler.removeCallbacks(playerService.stopCountdownTask);
				}
				return;
		}
	}
}
