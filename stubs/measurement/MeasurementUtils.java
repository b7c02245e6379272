// Stand-in for Firebase Analytics' measurement utils (not served here): dead SDK path, plain bodies.
package measurement;

import android.content.Context;
import com.google.android.gms.internal.measurement.zzdg;

public class MeasurementUtils {
    public boolean initialized;
    public Object core;
    public void prepare() {}
    public boolean isDebugApp(String appName, String debugAppName) { return false; }
    public void checkOnWorkerThread() {}
    public int getTriggerAvailability() { return 0; }
    public int triggerEligibility() { return 0; }
    public Context zza() { return null; }
    public MeasurementLogger zzj() { return null; }
    public boolean hasPermission(String permission) { return false; }
    public static boolean hasReceiver(Context context) { return false; }
    public static boolean hasService(Context context) { return false; }
    public static boolean appIdChanged(String a, String b, String c, String d) { return false; }
    public void deliverLong(zzdg receiver, Long value) {}
    public int getGmsVersion() { return 0; }
}
