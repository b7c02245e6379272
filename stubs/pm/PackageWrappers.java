// Stand-in for Play services' Wrappers (not served here): dead SDK path, plain bodies.
package pm;

import android.content.Context;

public class PackageWrappers {
    public static PackageWrapper of(Context c) { return null; }
}
