package app.playlist.details;

import com.sydarix.qub.toolbox.music.player.ShufflePlayStatus;
import kotlin.jvm.internal.Intrinsics;

import app.media.model.MediaItem;
import app.player.trackmenu.touch.OnItemActionListener;

import java.util.List;

public final class TrackClickListener implements OnItemActionListener {
    public final PlaylistDetailsFragment fragment;

    public TrackClickListener(PlaylistDetailsFragment playlistDetailsFragment) {
        this.fragment = playlistDetailsFragment;
    }

    /**
     * The list read from the view model's tracks is passed to the actions view model, and
     * trackPlaylistView is called, before playback starts with the tapped track.
     */
    @Override // app.player.trackmenu.touch.OnItemActionListener
    public void onAction(MediaItem track) {
        Intrinsics.checkNotNullParameter(track, "track");
        List list = this.fragment.getViewModel().getTracksLiveData().getValue();
        this.fragment.getPlaylistActionsViewModel().queueItems.setValue(list);
        this.fragment.trackPlaylistView();
        this.fragment.playTrack(track, ShufflePlayStatus.NONE);
    }
}
