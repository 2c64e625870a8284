package app.player.api;

/**
 * Marker interface with no members; implementing it adds no behaviour.
 */
public interface Playable {
}
