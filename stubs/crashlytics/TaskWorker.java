// Stand-in for Crashlytics' CrashlyticsWorker (not served here): runs nothing.
package crashlytics;

import java.util.concurrent.Callable;

import tasks.TaskImpl;

public class TaskWorker {
    public TaskImpl submit(Callable c) {
        return null;
    }
}
