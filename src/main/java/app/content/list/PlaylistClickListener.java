/*
 * Forwards a click on a playlist card to the owning MediaCardAdapter's clickListener via
 * onPlaylistClicked, passing the PlaylistDetailsDto fixed at construction; the clicked view is not
 * used.
 */
package app.content.list;

import android.view.View;

import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto;

public final class PlaylistClickListener implements View.OnClickListener {


    public final PlaylistDetailsDto item;
    public final MediaCardAdapter owner;


    @Override
    public final void onClick(View view) {
        this.owner.clickListener.onPlaylistClicked(this.item);
    }

    public PlaylistClickListener(MediaCardAdapter mediaCardAdapter, PlaylistDetailsDto playlistDetailsDto) {
        this.owner = mediaCardAdapter;
        this.item = playlistDetailsDto;
    }

}
