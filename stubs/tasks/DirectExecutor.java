// Stand-in for Play services Tasks' direct executor (not served here): dead SDK path, plain bodies.
package tasks;

import java.util.concurrent.Executor;

public class DirectExecutor implements Executor {
    public void execute(Runnable r) { r.run(); }
}
