package app.ads.events;

import app.ads.model.PlaybackStateEvent;

/**
 * Listener interface for PlaybackState events.
 */
public interface BufferListener extends EventListener2 {
    /**
     * Receives each PlaybackStateEvent delivered to this listener.
     */
    public void onPlaybackState(final PlaybackStateEvent event);
}
