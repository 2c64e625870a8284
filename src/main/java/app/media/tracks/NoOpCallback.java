/*
 * Shared TrackCallbacks.Callback with no behavior of its own; use INSTANCE.
 */
package app.media.tracks;

public final class NoOpCallback implements TrackCallbacks.Callback {
    public static final NoOpCallback INSTANCE = new NoOpCallback();
}
