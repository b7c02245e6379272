// Stand-in for Play services' ITelemetryService proxy (not served here): dead SDK path, plain bodies.
package telemetry;

import com.google.android.gms.internal.base.zaa;

public class TelemetryService extends zaa {}
