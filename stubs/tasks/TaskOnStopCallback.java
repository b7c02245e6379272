// Stand-in for Play services Tasks' LifecycleCallback that drops listeners on stop (not served here): keeps nothing.
package tasks;

import support.SupportLifecycleFragmentImpl;

public class TaskOnStopCallback {
    public TaskOnStopCallback(SupportLifecycleFragmentImpl fragment) {}
    public void addListener(QueuedListener l) {}
}
