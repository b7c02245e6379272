// Stand-in for Play services' IObjectWrapper (not served here): dead SDK path, plain bodies.
package dynamic;

import android.os.IInterface;

public interface ObjectWrapper extends IInterface {}
