// Stand-in for Play services' IAccountAccessor (not served here): dead SDK path, plain bodies.
package com.google.android.gms.common.internal;

import android.os.IInterface;

public interface k_2 extends IInterface {}
