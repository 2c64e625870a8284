/*
 * Declares a callback receiving the player library's InPlaylistTimedMetadataEvent, and the
 * interface does not extend EventListener2.
 */
package app.ads.events;

import com.longtailvideo.jwplayer.events.InPlaylistTimedMetadataEvent;

/**
 * Listener interface for InPlaylistTimedMetadata events.
 */
public interface MetadataCueListener {
    public void onInPlaylistTimedMetadata(final InPlaylistTimedMetadataEvent event);
}
