/*
 * Holds one request queue for the whole process, created by the first RequestQueue constructor and
 * shared by all later calls. sendRequest is static and uses that queue without a null check, so a
 * RequestQueue must be constructed before the first request is sent.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.internal.ads.zzapy;
import com.google.android.gms.internal.ads.zzaqt;
import com.google.android.gms.internal.ads.zzarw;
import com.google.android.gms.internal.ads.zzbdz;

import java.util.HashMap;
import java.util.Map;

import adconfig.ClientSettings;

public final class RequestQueue {
    public static zzaqt queue;
    public static final Object queueLock;

    static {
        queueLock = new Object();
    }

    public RequestQueue(Context context) {
        // The application context is preferred, so the long-lived static queue does not hold a
        // shorter-lived context. The given context is used when getApplicationContext returns
        // null.
        context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // The lock makes sure that, when several constructors run at once, only the first builds
        // the queue. Later constructions change nothing.
        synchronized (queueLock) {
            if (queue == null) {
                zzbdz.zza(context);
                // zzbdz.zza(context) runs before the flag zzet is read from config. The flag then
                // picks QueueFactory.create or zzarw.zza(context, null) to build the queue.
                queue = ((Boolean) ClientSettings.instance.config.zza(zzbdz.zzet)).booleanValue() ? QueueFactory.create(context) : zzarw.zza(context, null);
            }
        }
    }

    public static ResponseFuture sendRequest(int method, String url, HashMap headers, byte[] body) {
        // The future is returned at once, before the task has run. The callback built from it and
        // the URL completes it later.
        ResponseFuture future = new ResponseFuture();
        android.support.v4.media.MultiRoleCallback callback = new android.support.v4.media.MultiRoleCallback(url, future);

        adutil.DebugLogState eventLog = new adutil.DebugLogState();
        NetworkTask task = new NetworkTask(method, url, future, callback, body, headers, eventLog);

        if (adutil.DebugLogState.isEnabled()) {
            try {
                // If zzl throws zzapy, only a warning is logged and the task is still queued
                // below.
                Map requestHeaders = task.zzl();
                if (body == null) {
                    body = null;
                }
                if (adutil.DebugLogState.isEnabled()) {
                    eventLog.log("onNetworkRequest", new netlog.RequestInfo(url, "GET", requestHeaders, body));
                }
            } catch (zzapy e) {
                adutil.AdLogger.warn(e.getMessage());
            }
        }

        queue.zza(task);
        return future;
    }
}
