// Stand-in for the app-update dagger module provider renamed by R8 (not served here).
package com.google.android.play.core.appupdate;

import coreinternal.LazyProvider;
import inject.ValueProvider;
import updatemodule.UpdateModule;

public class g_2 implements ValueProvider, LazyProvider {
    public final UpdateModule m;

    public g_2(UpdateModule module) {
        m = module;
    }

    @Override
    public Object get() {
        return null;
    }

    @Override
    public Object zza() {
        return null;
    }
}
