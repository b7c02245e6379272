/*
 * A single Callable runs one of four jobs by kind. Kind 1 resolves a Uri through
 * MainThreadHandler, and kind 2 builds a zzawo from zzawn.zzt using a SignalRequest's source
 * context and key. Kind 3 fetches view signals from a ViewSignalsBridge, and any other kind wraps
 * a MeasurementClient's config in a zzr.
 */
package app.core;

import android.net.Uri;

import com.google.android.gms.internal.ads.zzawn;
import com.google.android.gms.internal.ads.zzawo;
import com.google.android.gms.internal.measurement.zzr;

import java.util.concurrent.Callable;

import ads.AdsGlobals;
import ads.SignalRequest;
import analytics.MeasurementClient;
import signals.ViewSignalsBridge;

public final class SignalCallable implements Callable {
    public final int kind;
    public final Object target;

    public SignalCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        // The result is returned as a plain Object, so the caller casts it to what the chosen kind
        // produces; the target must be the type that kind casts to.
        switch (this.kind) {
            case 1:
                SharedState sharedState = MainThreadHandler.sharedState;
                MainThreadHandler mainThreadHandler = AdsGlobals.instance.mainThreadHandler;
                return MainThreadHandler.resolveUri((Uri) this.target);
            case 2:
                SignalRequest request = (SignalRequest) this.target;
                return new zzawo(zzawn.zzt(request.source.context, request.key, false));
            case 3:
                return ((ViewSignalsBridge) this.target).getViewSignals();
            default:
                return new zzr(((MeasurementClient) this.target).config);
        }
    }
}
