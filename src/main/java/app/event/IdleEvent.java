/*
 * Player event carrying no data, with a shared reusable INSTANCE.
 */
package app.event;

public final class IdleEvent extends PlayerEvent {
    public static final IdleEvent INSTANCE = new IdleEvent();
    public IdleEvent() {
    }
}
