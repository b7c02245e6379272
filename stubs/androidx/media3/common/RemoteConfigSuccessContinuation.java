// Stand-in for a Firebase Remote Config success continuation parked here by R8 (not served here): completes with no value.
package androidx.media3.common;

import com.google.android.play.core.appupdate.Tasks;

import tasks.SuccessContinuation;
import tasks.TaskImpl;

public class RemoteConfigSuccessContinuation implements SuccessContinuation {
    public RemoteConfigSuccessContinuation(int kind) {
    }

    @Override
    public TaskImpl apply(Object v) {
        return Tasks.forResult(null);
    }
}
