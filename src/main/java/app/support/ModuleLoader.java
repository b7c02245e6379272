/*
 * Two version lookups for a name: a local one with a preferLocal flag, and a remote one.
 */
package app.support;

import android.content.Context;

public interface ModuleLoader {
    public abstract int getLocalVersion(Context context, String name, boolean preferLocal);

    public abstract int getRemoteVersion(Context context, String name);
}
