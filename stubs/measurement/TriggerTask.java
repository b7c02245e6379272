// Stand-in for Firebase Analytics' measurement trigger task (not served here): dead SDK path, plain bodies.
package measurement;

public class TriggerTask implements Runnable {
    public TriggerTask(AnalyticsFrontend f, int kind) {}
    public void run() {}
}
