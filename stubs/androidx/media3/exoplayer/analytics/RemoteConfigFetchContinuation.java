// Stand-in for Firebase Remote Config's fetch continuation parked here by R8 (not served here): the fetch completes with the defaults.
package androidx.media3.exoplayer.analytics;

import com.google.android.play.core.appupdate.Tasks;

import java.util.HashMap;

import config.FetchHandler;
import tasks.Continuation;
import tasks.Task;

public class RemoteConfigFetchContinuation implements Continuation {
    public RemoteConfigFetchContinuation(FetchHandler handler, long minimumFetchIntervalSeconds, HashMap headers) {
    }

    @Override
    public Object then(Task t) {
        return Tasks.forResult(null);
    }
}
