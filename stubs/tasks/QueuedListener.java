// Stand-in for Play services Tasks' queued OnCompleteListener (internal to a served library, out of reach here): holds the executor and listener.
package tasks;

import java.util.concurrent.Executor;

public class QueuedListener {
    final Executor executor;
    final CompleteListener listener;
    public QueuedListener(Executor e, CompleteListener l) { executor = e; listener = l; }
}
