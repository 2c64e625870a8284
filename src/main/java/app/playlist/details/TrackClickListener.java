package app.playlist.details;

import app.media.model.MediaItem;
import app.player.trackmenu.touch.OnItemActionListener;

import java.util.List;

public final class TrackClickListener implements OnItemActionListener {
    public final PlaylistDetailsFragment fragment;

    public TrackClickListener(PlaylistDetailsFragment playlistDetailsFragment) {
        this.fragment = playlistDetailsFragment;
    }

    /**
     * The list read from getViewModel().tracks is passed to the actions view model, and
     * trackPlaylistView is called, before playback starts with the tapped track.
     */
    @Override // app.player.trackmenu.touch.OnItemActionListener
    public void onAction(MediaItem track) {
        w.w.c.i.f(track, "track");
        List list = this.fragment.getViewModel().tracks.d();
        this.fragment.getPlaylistActionsViewModel().tracks.k(list);
        this.fragment.trackPlaylistView();
        PlaylistDetailsFragment.playWithStatus$default(this.fragment, track, null, 2, null);
    }
}
