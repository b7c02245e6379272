// Stand-in for Firebase Analytics' measurement log host (not served here): dead SDK path, plain bodies.
package measurement;

public interface LogHost {
    MeasurementLogger zzj();
}
