/*
 * Reports an ad load failure: the error's n text is passed to DebugDialogs.showMessage with the
 * stored context and both flags true, and a null error shows nothing.
 */
package app.core;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zze;

import client.AdCallbackStub;

public final class AdLoadCallback extends AdCallbackStub {
    public final Context context;
    public final DebugDialogs loader;

    public AdLoadCallback(DebugDialogs loader, Context context) {
        this.context = context;
        this.loader = loader;
    }

    @Override
    public final void zze(zze errorInfo) {
        if (errorInfo != null) {
            DebugDialogs.showMessage(errorInfo.n, this.context, true, true);
        }
    }
}
