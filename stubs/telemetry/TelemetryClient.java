// Stand-in for Play services' TelemetryLoggingClient (not served here): dead SDK path, plain bodies.
package telemetry;

import com.google.android.gms.common.internal.f_2;

public class TelemetryClient extends f_2 {}
