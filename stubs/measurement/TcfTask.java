// Stand-in for Firebase Analytics' measurement tcf task (not served here): dead SDK path, plain bodies.
package measurement;

public class TcfTask {
    public TcfTask(AnalyticsFrontend f, MeasurementCore core, int kind) {}
}
