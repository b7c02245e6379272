// Stand-in for gms Tasks statics parked in app-update by R8 (internal to a served library, out of reach here): tasks come back as plain task objects.
package com.google.android.play.core.appupdate;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import tasks.TaskImpl;

public class Tasks {
    /**
     * Drops the result; gms Tasks.forResult returns a task completed with it.
     */
    public static TaskImpl forResult(Object result) {
        return new TaskImpl();
    }

    public static TaskImpl whenAll(TaskImpl... tasks) {
        return new TaskImpl();
    }

    public static TaskImpl call(Callable c, Executor e) {
        return new TaskImpl();
    }
}
