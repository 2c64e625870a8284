/*
 * Starts playback when a track row reports an action, passing the selected track with
 * ShufflePlayStatus.NONE, whereas the play and shuffle buttons pass no track.
 */
package app.album.ui;

import com.sydarix.qub.toolbox.music.player.ShufflePlayStatus;
import kotlin.jvm.internal.Intrinsics;

import com.sydarix.qub.toolbox.music.album.AlbumFragment;

import app.media.model.MediaItem;
import app.player.trackmenu.touch.OnItemActionListener;


public final class TrackSelectionListener implements OnItemActionListener {
    public final AlbumFragment fragment;

    public TrackSelectionListener(AlbumFragment albumFragment) {
        this.fragment = albumFragment;
    }

    @Override
    public void onAction(MediaItem mediaItem) {
        // A null item fails here, before playback is asked for.
        Intrinsics.checkNotNullParameter(mediaItem, "track");
        AlbumFragment.startShufflePlay(this.fragment, mediaItem, ShufflePlayStatus.NONE);
    }
}
