/*
 * Passes a PlaylistItem and its relative position to onPlaylistItem, with an empty nested
 * PlaylistCallbackListener.
 */
package app.ads.events;

import app.media.playlists.PlaylistItem;

/**
 * Callback for playlist items.
 */
public interface PlaylistCallback {
    public interface PlaylistCallbackListener {

    }

    public void onPlaylistItem(final PlaylistCallbackListener listener, final PlaylistItem item, final int relativePosition);
}
