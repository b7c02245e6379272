// Stand-in for the User Messaging Platform's component entry (not served here): hands out the consent information and form loader.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

public class zza {
    static final zza instance = new zza();
    final zzj information = new zzj();
    final zzbn formLoader = new zzbn();

    public static zza zza(Context c) {
        return instance;
    }

    public zzj zzb() {
        return information;
    }

    public zzbn zzc() {
        return formLoader;
    }
}
