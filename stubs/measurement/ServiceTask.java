// Stand-in for Firebase Analytics' measurement service task (not served here): dead SDK path, plain bodies.
package measurement;

public class ServiceTask implements Runnable {
    public ServiceTask(ServiceClient c, int kind) {}
    public void run() {}
}
