/*
 * Forwards a row click to the adapter's PlaylistClickCallback, passing the playlist captured when
 * the row was bound, which may be null.
 */
package app.playlist.viewmodel;

import android.view.View;

import com.sydarix.qub.common.media.dto.playlist.PlaylistDto;

public final class PlaylistClickListener implements View.OnClickListener {
    public final PlaylistsAdapter adapter;
    public final PlaylistDto playlist;

    public PlaylistClickListener(PlaylistsAdapter playlistsAdapter, PlaylistDto playlistDto) {
        this.adapter = playlistsAdapter;
        this.playlist = playlistDto;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read from the adapter at click time, not at bind time.
        this.adapter.playlistClickListener.onPlaylistClick(this.playlist);
    }
}
