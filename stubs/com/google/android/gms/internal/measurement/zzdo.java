// Stand-in for Firebase Analytics' measurement InitializationParams (not served here): dead SDK path, plain bodies.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class zzdo {
    public Bundle zzg;
    public String zze;
}
