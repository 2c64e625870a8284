/*
 * Stateless PlaybackCallbacks implementation with no members, shared through one static instance.
 */
package app.ads.ima;

public final class EmptyAdCallback implements ImaDaiManager.PlaybackCallbacks {
    public static final EmptyAdCallback instance = new EmptyAdCallback();
}
