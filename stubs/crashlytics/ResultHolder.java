// Stand-in for a Crashlytics task completion source (not served here).
package crashlytics;

public class ResultHolder {
    public void setValue(Object v) {
    }
}
