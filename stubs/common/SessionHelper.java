// Stand-in for Firebase Analytics' measurement session helper (not served here): dead SDK path, plain bodies.
package common;

import measurement.MeasurementLogger;
import measurement.MeasurementPrefs;

public class SessionHelper {
    public MeasurementPrefs prefs() { return null; }
    public MeasurementLogger zzj() { return null; }
    public Object zzb() { return null; }
}
