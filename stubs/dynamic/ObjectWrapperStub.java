// Stand-in for Play services' IObjectWrapper.Stub (not served here): dead SDK path, plain bodies.
package dynamic;

import android.os.IBinder;
import android.os.Parcelable;

public abstract class ObjectWrapperStub implements Parcelable {
    public static ObjectWrapper asInterface(IBinder b) { return null; }
}
