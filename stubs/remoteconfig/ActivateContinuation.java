// Stand-in for FirebaseRemoteConfig's activate step (not served here): nothing was fetched, so nothing is activated.
package remoteconfig;

import com.google.android.play.core.appupdate.c_2;

import tasks.SuccessContinuation;
import tasks.TaskImpl;

public class ActivateContinuation implements SuccessContinuation {
    public ActivateContinuation(RemoteConfig config) {
    }

    @Override
    public TaskImpl apply(Object v) {
        return c_2.v(false);
    }
}
