// Stand-in for Firebase Analytics' measurement log listener (not served here): dead SDK path, plain bodies.
package com.google.android.gms.internal.measurement;

import java.util.List;

public interface zzv {
    void zza(zzs level, String message, List args, boolean fromService, boolean internal);
}
