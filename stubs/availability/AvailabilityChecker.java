// Stand-in for Play services' GoogleApiAvailabilityLight (not served here): dead SDK path, plain bodies.
package availability;

import android.content.Context;

public class AvailabilityChecker {
    public int getAvailability(Context c, int minApk) { return 0; }
}
