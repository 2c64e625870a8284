/*
 * Declares an empty interface with no methods, outside the EventListener2 hierarchy.
 */
package app.ads.events;

public interface MarkerListener {
}
