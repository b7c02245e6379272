/*
 * Single-method callback that is handed an Event.
 */
package event;

public interface EventListener {
    void onEvent(Event e);
}
