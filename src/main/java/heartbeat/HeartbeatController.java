/*
 * Records and reports heartbeats, each pairing a user-agent string with a timestamp, in storage
 * opened for the given persistence key. Both public methods return at once and leave the work to a
 * HeartbeatTask on the injected executor: kind 1 appends an entry, kind 0 drains all entries into
 * one encoded string. Neither method schedules any storage access until the user has unlocked the
 * device.
 */
package heartbeat;

import android.content.Context;

import androidx.core.os.UserManagerCompat;

import common.StorageProvider;

import java.util.Set;
import java.util.concurrent.Executor;

import provider.ValueProvider;

import tasks.Task;

public final class HeartbeatController implements HeartbeatSource, HeartbeatRecorder {
    public final ValueProvider storage;
    public final Set agentNames;
    public final Executor executor;
    public final ValueProvider heartbeatStore;
    public final Context context;

    public HeartbeatController(Context context, String persistenceKey, Set agentNames,
                               ValueProvider heartbeatStore, Executor executor) {
        StorageProvider storageProvider = new StorageProvider(context, persistenceKey);
        storage = storageProvider;
        this.agentNames = agentNames;
        this.executor = executor;
        this.heartbeatStore = heartbeatStore;
        this.context = context;
    }

    public final Task getHeartbeatsString() {
        // While the user is locked, callers get an already-completed task holding the empty string
        // and storage is not read.
        if (!UserManagerCompat.isUserUnlocked(this.context)) {
            return com.google.android.play.core.appupdate.Tasks.forResult("");
        }
        return com.google.android.play.core.appupdate.Tasks.call(new HeartbeatTask(this, 0), this.executor);
    }

    public final void flushHeartbeats() {
        // Nothing is recorded when no agent names are registered or the user is still locked; the
        // void return gives callers no signal either way.
        if (this.agentNames.size() <= 0) {
            com.google.android.play.core.appupdate.Tasks.forResult(null);
            return;
        }
        if (!UserManagerCompat.isUserUnlocked(this.context)) {
            com.google.android.play.core.appupdate.Tasks.forResult(null);
            return;
        }
        com.google.android.play.core.appupdate.Tasks.call(new HeartbeatTask(this, 1), this.executor);
    }
}
