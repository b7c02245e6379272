// Stand-in for Play services' GoogleApiAvailabilityLight instance (not served here): dead SDK path, plain bodies.
package availability;

public class DefaultAvailability extends AvailabilityChecker {
    public static DefaultAvailability INSTANCE = new DefaultAvailability();
}
