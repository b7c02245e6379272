// Stand-in for Firebase Analytics' measurement log channel (not served here): dead SDK path, plain bodies.
package measurement;

public class LogChannel {
    public void log(String msg) {}
    public void log(String msg, Object a) {}
    public void log(String msg, Object a, Object b) {}
    public void log(String msg, Object a, Object b, Object c) {}
    public void logPair(String msg, Object a, Object b) {}
    public void logTriple(String msg, Object a, Object b, Object c) {}
}
