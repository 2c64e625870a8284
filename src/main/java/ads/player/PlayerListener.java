/*
 * Empty listener interface that PlayerStateTracker implements alongside its typed event listeners.
 */
package ads.player;

public interface PlayerListener {
}
