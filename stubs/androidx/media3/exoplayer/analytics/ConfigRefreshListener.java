// Stand-in for a Firebase Remote Config completion listener parked here by R8 (not served here).
package androidx.media3.exoplayer.analytics;

import config.ConfigRefresher;
import tasks.CompleteListener;
import tasks.PendingResult;
import tasks.TaskImpl;

public class ConfigRefreshListener implements CompleteListener {
    public ConfigRefreshListener(int kind, ConfigRefresher r, TaskImpl t) {
    }

    @Override
    public void onComplete(PendingResult r) {
    }
}
