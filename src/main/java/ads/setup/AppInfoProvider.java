/*
 * Builds an AppInfo on demand. Each zzb call asks one provider for a Context and the other for a
 * VersionInfoParcel, casts both, and wraps them in a new AppInfo, so repeated calls never share an
 * instance.
 */
package ads.setup;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import com.google.android.gms.internal.ads.zzciq;
import com.google.android.gms.internal.ads.zzcjc;
import com.google.android.gms.internal.ads.zzhiv;
import com.google.android.gms.internal.ads.zzhjm;

public final class AppInfoProvider implements zzhiv {

    public final zzhjm contextProvider;
    public final zzhjm versionProvider;

    public AppInfoProvider(zzciq contextProvider, zzcjc versionProvider) {
        this.contextProvider = contextProvider;
        this.versionProvider = versionProvider;
    }

    @Override
    public final Object zzb() {
        // If either provider yields an object of another type, these casts throw
        // ClassCastException.
        Context context = (Context) this.contextProvider.zzb();
        VersionInfoParcel version = (VersionInfoParcel) this.versionProvider.zzb();
        return new AppInfo(context, version);
    }
}
