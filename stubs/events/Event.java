// Stand-in for Firebase datatransport's Event (not served here).
package events;

import payloads.ReportPayload;

public class Event {
    public Event(ReportPayload payload, Priority p) {
    }
}
