// Stand-in for Firebase datatransport's Transport (not served here).
package sending;

import events.Event;

public interface Transport {
    void schedule(Event e, TransportCallback cb);
}
