// Stand-in for Play services Tasks' LifecycleCallback that drops listeners on stop (internal to a served library, out of reach here): keeps nothing.
package tasks;

import support.SupportLifecycleFragmentImpl;

public class TaskOnStopCallback {
    public TaskOnStopCallback(SupportLifecycleFragmentImpl fragment) {}
    public void addListener(QueuedListener l) {}
}
