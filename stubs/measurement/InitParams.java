// Stand-in for Firebase Analytics' measurement init params (not served here): dead SDK path, plain bodies.
package measurement;

import com.google.android.gms.internal.measurement.zzdo;

public class InitParams {
    public long configVersion;
    public zzdo initData;
}
