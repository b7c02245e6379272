// Stand-in for a Firebase Remote Config success continuation parked here by R8 (not served here): completes with no value.
package androidx.media3.common;

import com.google.android.play.core.appupdate.c_2;

import tasks.SuccessContinuation;
import tasks.TaskImpl;

public class z_2 implements SuccessContinuation {
    public z_2(int kind) {
    }

    @Override
    public TaskImpl apply(Object v) {
        return c_2.v(null);
    }
}
