// Stand-in for Firebase datatransport's TransportScheduleCallback (not served here).
package sending;

public interface TransportCallback {
}
