// Stand-in for Firebase Analytics' measurement logger (not served here): dead SDK path, plain bodies.
package measurement;

public class MeasurementLogger {
    public LogChannel info;
    public LogChannel debug;
    public LogChannel error;
    public LogChannel verbose;
    public LogChannel warning;
    public LogChannel notice;
    public LogChannel serviceError;
    public LogChannel internalError;
    public LogChannel serviceWarning;
    public LogChannel internalWarning;
    public static LogArgument argument(String value) { return null; }
}
