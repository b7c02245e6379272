/*
 * Returns a new DefaultComponent on every zzb call, never a cached one.
 */
package ads.setup;

import com.google.android.gms.internal.ads.zzhiv;

public final class DefaultFactory implements zzhiv {

    @Override
    public final Object zzb() {
        return new DefaultComponent();
    }
}
