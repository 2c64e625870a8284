package app.ads.events;

/**
 * Common marker interface of the event listeners.
 */
public interface EventListener2 {
}
