// Stand-in for Firebase Analytics' measurement worker host (not served here): dead SDK path, plain bodies.
package measurement;

import android.os.Handler;

public class WorkerHost {
    public void zzd() {}
    public Handler zzl() { return null; }
}
