// Stand-in for Firebase Analytics' measurement merged service-client Runnable (not served here): dead SDK path, plain bodies.
package android.support.v4.media;

import android.os.Bundle;
import com.google.android.gms.measurement.internal.zzo;
import measurement.ServiceClient;

public class h_2 implements Runnable {
    public h_2(ServiceClient client, zzo metadata, Bundle bundle, int kind) {}
    public void run() {}
}
