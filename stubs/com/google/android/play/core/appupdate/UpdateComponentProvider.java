// Stand-in for an app-update dagger provider renamed by R8 (internal to a served library, out of reach here): provides nothing.
package com.google.android.play.core.appupdate;

import inject.ValueProvider;

public class UpdateComponentProvider implements ValueProvider {
    public UpdateComponentProvider(ValueProvider p, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
