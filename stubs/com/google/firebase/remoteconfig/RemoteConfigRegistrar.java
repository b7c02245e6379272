// Stand-in for Firebase's RemoteConfigRegistrar (not served here): builds no component.
package com.google.firebase.remoteconfig;

import components.ComponentKey;
import container.DependencyContainer;

public class RemoteConfigRegistrar {
    public static Object a(ComponentKey key, DependencyContainer c) {
        return null;
    }
}
