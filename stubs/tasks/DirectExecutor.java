// Stand-in for Play services Tasks' direct executor (internal to a served library, out of reach here): dead SDK path, plain bodies.
package tasks;

import java.util.concurrent.Executor;

public class DirectExecutor implements Executor {
    public void execute(Runnable r) { r.run(); }
}
