// Stand-in for Play Core's internal logger (not served here): logs nothing.
package serviceconnection;

public class HostLogger {
    public void log(String format, Object... args) {
    }
}
