/*
 * Pairs an initially empty, mutable HashMap cache with the ValueProvider passed in at
 * construction.
 */
package registry;

import provider.ValueProvider;

import android.content.Context;

import java.util.HashMap;

public final class ComponentRegistry {

    public final HashMap cache;
    public final ValueProvider provider;

    public ComponentRegistry(Context applicationContext, ValueProvider providerFactory) {
        cache=new HashMap();
        provider = providerFactory;
    }
}
