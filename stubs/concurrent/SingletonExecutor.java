// Stand-in for Firebase's direct executor (not served here): runs each task at once on the calling thread.
package concurrent;

import java.util.concurrent.Executor;

public class SingletonExecutor implements Executor {
    public static final SingletonExecutor INSTANCE = new SingletonExecutor();

    @Override
    public void execute(Runnable r) {
        r.run();
    }
}
