// Stand-in for a Firebase event payload type (not served here).
package common;

public class EventPayload {
}
