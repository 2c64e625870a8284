/*
 * Empty interface that PlayerEvents implements; EventPayloadSender casts it back to PlayerEvents.
 */
package ads.player;

public interface EventApi {
}
