/*
 * Player event carrying no data, with a shared reusable INSTANCE.
 */
package app.event;

public final class StopEvent extends PlayerEvent {
    public static final StopEvent INSTANCE = new StopEvent();
    public StopEvent() {
    }
}
