// Stand-in for Firebase Remote Config's ConfigCacheClient (not served here): stores nothing; its tasks complete at once.
package config;

import com.google.android.play.core.appupdate.Tasks;

import tasks.BaseTask;
import tasks.TaskImpl;

public class ConfigCacheClient {
    public TaskImpl put(ConfigContainer c) {
        return Tasks.forResult(c);
    }

    public BaseTask get() {
        return new BaseTask();
    }
}
