// Stand-in for Play services Tasks' TaskExecutors (not served here): dead SDK path, plain bodies.
package tasks;

public class ExecutorHolder {
    public static DirectExecutor IMMEDIATE = new DirectExecutor();
}
