/*
 * Bundles a Context, the package name read from it, and the version string taken from the parcel's
 * m field into three final fields.
 */
package ads.setup;

import android.content.Context;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

public final class AppInfo {

    public final String packageName;
    public final Context context;
    public final String version;

    public AppInfo(Context context, VersionInfoParcel parcel) {
        this.context = context;
        this.packageName = context.getPackageName();
        this.version = parcel.m;
    }
}
