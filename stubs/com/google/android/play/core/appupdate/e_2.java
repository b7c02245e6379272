// Stand-in for an app-update dagger provider renamed by R8 (not served here): provides nothing.
package com.google.android.play.core.appupdate;

import inject.ValueProvider;

public class e_2 implements ValueProvider {
    public e_2(ValueProvider p, int kind) {
    }

    @Override
    public Object get() {
        return null;
    }
}
