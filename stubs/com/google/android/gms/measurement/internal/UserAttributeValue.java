// Stand-in for Firebase Analytics' measurement user attribute value (not served here): dead SDK path, plain bodies.
package com.google.android.gms.measurement.internal;

public class UserAttributeValue {
    public Object c() { return null; }
}
