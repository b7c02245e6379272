// Stand-in for the app-update dagger module provider renamed by R8 (internal to a served library, out of reach here).
package com.google.android.play.core.appupdate;

import coreinternal.LazyProvider;
import inject.ValueProvider;
import updatemodule.UpdateModule;

public class UpdateModuleProvider implements ValueProvider, LazyProvider {
    public final UpdateModule module;

    public UpdateModuleProvider(UpdateModule module) {
        this.module = module;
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
