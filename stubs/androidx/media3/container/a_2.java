// Stand-in for Play services' IObjectWrapper.Stub.asInterface outline (not served here): dead SDK path, plain bodies.
package androidx.media3.container;

import android.os.Parcel;
import dynamic.ObjectWrapper;

public class a_2 {
    public static ObjectWrapper d(Parcel reply) { return null; }
}
