// Stand-in for FirebaseRemoteConfig's activate step (not served here): nothing was fetched, so nothing is activated.
package remoteconfig;

import com.google.android.play.core.appupdate.Tasks;

import tasks.SuccessContinuation;
import tasks.TaskImpl;

public class ActivateContinuation implements SuccessContinuation {
    public ActivateContinuation(RemoteConfig config) {
    }

    @Override
    public TaskImpl apply(Object v) {
        // Always false; Firebase's activate gives true after it activates newer fetched values.
        return Tasks.forResult(false);
    }
}
