// Stand-in for Firebase Analytics' measurement bundle preference (not served here): dead SDK path, plain bodies.
package measurement;

import android.os.Bundle;

public class BundlePreference {
    public Bundle getBundle() { return null; }
}
