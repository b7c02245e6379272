// Stand-in for Firebase Analytics' measurement context (not served here): dead SDK path, plain bodies.
package measurement;

public class MeasurementContext {}
