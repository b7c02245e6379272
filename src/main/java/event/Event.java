/*
 * Holds one payload, fixed at construction, and renders the EventPayload class and that payload as
 * text.
 */
package event;

import common.EventPayload;

public final class Event {
    public final Object payload;

    public Event(EventPayload payload) {
        this.payload = payload;
    }

    @Override
    public final String toString() {
        return String.format("Event{type: %s, payload: %s}", EventPayload.class, payload);
    }
}
