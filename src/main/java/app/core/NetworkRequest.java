/*
 * Issues a request to one URL with method code 0 and hands the raw zzaqm response to the listener
 * on delivery. While debug logging is enabled it records the request, the response status and
 * headers, a separate error event for non-2xx codes, and the body. The same listener is kept here
 * and also passed to the superclass wrapped in a MultiRoleListener.
 */
package app.core;

import com.google.android.gms.internal.ads.zzaqm;
import com.google.android.gms.internal.ads.zzaqq;
import com.google.android.gms.internal.ads.zzaqw;
import com.google.android.gms.internal.ads.zzarn;
import com.google.android.gms.internal.ads.zzcbw;

import java.util.Map;

public final class NetworkRequest extends zzaqq {
    public final zzcbw listener;
    public final adutil.DebugLogState eventLog;

    public NetworkRequest(String url, zzcbw listener) {
        super(0, url, new com.facebook.ads.MultiRoleListener(listener, 10));

        this.listener = listener;

        // The log object is created even when logging is off. isEnabled is checked again at each
        // use, so zzo can log through this same instance if logging is switched on later.
        eventLog = new adutil.DebugLogState();

        if (adutil.DebugLogState.isEnabled()) {
            // Always logged as "GET", matching method code 0 given to the superclass.
            eventLog.log("onNetworkRequest", new netlog.RequestInfo(url, "GET", null, null));
        }
    }

    @Override
    public final zzaqw zzh(zzaqm networkResponse) {
        return zzaqw.zzb(networkResponse, zzarn.zzb(networkResponse));
    }

    @Override
    public final void zzo(Object o) {
        zzaqm response = (zzaqm) o;

        Map headers = response.zzc;
        int statusCode = response.zza;

        adutil.DebugLogState eventLog = this.eventLog;

        if (adutil.DebugLogState.isEnabled()) {
            eventLog.log("onNetworkResponse", new adutil.ResponseInfo(statusCode, headers));

            // A status such as 404 or 301 falls outside 200–299 and adds an error event with null
            // and 0 details. This only happens while logging is on.
            if (statusCode < 200 || statusCode >= 300) {
                eventLog.log("onNetworkRequestError", new adutil.ErrorInfo(null, 0));
            }
        }

        byte[] body = response.zzb;

        if (adutil.DebugLogState.isEnabled() && body != null) {
            eventLog.log("onNetworkResponseBody", new com.facebook.ads.MultiRoleListener(body, 9));
        }

        // The listener gets the response whatever its status, so non-2xx responses are not
        // filtered out here.
        listener.zzc(response);
    }
}
