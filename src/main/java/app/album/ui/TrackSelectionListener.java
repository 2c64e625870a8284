package app.album.ui;

import com.sydarix.qub.toolbox.music.album.AlbumFragment;

import app.media.model.MediaItem;
import app.player.trackmenu.touch.OnItemActionListener;

import w.w.c.i;

public final class TrackSelectionListener implements OnItemActionListener {
    public final AlbumFragment fragment;

    public TrackSelectionListener(AlbumFragment albumFragment) {
        this.fragment = albumFragment;
    }

    @Override
    public void onAction(MediaItem mediaItem) {
        i.f(mediaItem, "track");
        // Mask 2 leaves the status argument at its default, so only the tapped track is passed.
        AlbumFragment.startShufflePlay$default(this.fragment, mediaItem, null, 2);
    }
}
