// Stand-in for Play services' Api.Client (not served here): dead SDK path, plain bodies.
package com.google.android.gms.common.api;

import com.google.android.gms.common.internal.IAccountAccessor;
import java.util.Set;

public interface e_2 {
    boolean requiresSignIn();
    void getRemoteService(IAccountAccessor accessor, Set scopes);
    Set getScopesForConnectionlessNonSignIn();
    void disconnect(String reason);
    boolean requiresGooglePlayServices();
    int getMinApkVersion();
}
