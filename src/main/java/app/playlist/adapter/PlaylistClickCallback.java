/*
 * Receives the playlist a user taps in the playlists list, and that playlist may be null.
 */
package app.playlist.adapter;

import com.sydarix.qub.common.media.dto.playlist.PlaylistDto;

public interface PlaylistClickCallback {
    void onPlaylistClick(PlaylistDto playlistDto);
}
