// Stand-in for Firebase Analytics' measurement logger task (not served here): dead SDK path, plain bodies.
package measurement;

public class LoggerTask implements Runnable {
    public LoggerTask(EventLogger l, int kind) {}
    public void run() {}
}
