/*
 * Handles the more-menu callbacks for one track shown in the fullscreen player, overriding the
 * library callback methods for track, album, artist and queue actions. Each action fetches the
 * fragment's view models at call time and passes along the track, or its album or artist fields.
 * Track and queue actions go through the queue view model, album library actions through the
 * content view model, and navigation through openArtist, openAlbum or the navigation controller.
 */
package app.fullscreenplayer;

import android.os.Bundle;
import android.os.Parcelable;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.sydarix.qub.common.media.dto.AlbumDto;
import com.sydarix.qub.common.media.dto.ArtistDto;
import com.sydarix.qub.common.media.dto.AudioTrackDto;
import com.sydarix.qub.common.media.dto.ImageDto;
import com.sydarix.qub.toolbox.moreMenu.action.MenuOnGoingAction;
import com.sydarix.qub.toolbox.music.player.FullscreenPlayerFragment;
import com.sydarix.qub.toolbox.music.track.TracksListModel;

import java.io.Serializable;
import java.util.Objects;

import app.library.actions.ContentDetailsMenuActionService;
import app.main.UiExtensionsKt;
import common.util.CollectionUtils;
import library.ui.callback.NoOpLibraryCallback;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class FullscreenPlayerActions extends NoOpLibraryCallback {
    public final FullscreenPlayerFragment fragment;
    public final AudioTrackDto track;

    public FullscreenPlayerActions(FullscreenPlayerFragment fullscreenPlayerFragment, AudioTrackDto trackDto) {
        this.fragment = fullscreenPlayerFragment;
        this.track = trackDto;
    }

    @Override
    public void onRemoveFromLibrary() {
        FullscreenPlayerFragment fullscreenPlayerFragment = this.fragment;
        ContentDetailsMenuActionService queueViewModel = fullscreenPlayerFragment.getQueueViewModel();
        AudioTrackDto trackDto = this.track;
        // The track goes to pauseTrack, with null for the other two arguments, before it is passed
        // to removeTrackFromLibrary.
        queueViewModel.pauseTrack(trackDto, null, null);
        this.fragment.getQueueViewModel().removeTrackFromLibrary(trackDto);
    }

    @Override
    public void onAddToPlaylist() {
        FullscreenPlayerFragment fullscreenPlayerFragment = this.fragment;
        // Without a connection only a toast is shown; with one, the track goes to endTrack and the
        // playlist screen opens.
        if (fullscreenPlayerFragment.getQueueViewModel().isConnected()) {
            ContentDetailsMenuActionService queueViewModel = this.fragment.getQueueViewModel();
            AudioTrackDto trackDto = this.track;
            queueViewModel.endTrack(trackDto, null, null);
            // Wraps the single track in a one-element list and converts it to the model the
            // playlist screen receives under the key tracksIds.
            TracksListModel tracksListModel = UiExtensionsKt.toTracksListModel(CollectionUtils.listOf(trackDto));
            NavController findNavController = NavHostFragment.findNavController(this.fragment);
            Bundle bundle = new Bundle();
            // The model is stored as Parcelable if its class implements it, otherwise as
            // Serializable; if it is neither, the bundle carries no tracksIds and the destination
            // receives no tracks.
            if (Parcelable.class.isAssignableFrom(TracksListModel.class)) {
                bundle.putParcelable("tracksIds", (Parcelable) (Object) tracksListModel);
            } else if (Serializable.class.isAssignableFrom(TracksListModel.class)) {
                bundle.putSerializable("tracksIds", tracksListModel);
            }
            findNavController.navigate(R.id.actionToPlaylistFragment, bundle, null);
            return;
        }
        Toast.makeText(this.fragment.getContext(), R.string.no_network_connection_error, 1).show();
    }

    @Override
    public void onAddToQueue() {
        FullscreenPlayerFragment fullscreenPlayerFragment = this.fragment;
        // Queues the result of copyWithNewUuid rather than the track object itself.
        fullscreenPlayerFragment.getQueueViewModel().publishAddToQueueTrack(FullscreenPlayerFragment.copyWithNewUuid(this.fragment, this.track));
    }

    @Override
    public void onShare() {
        FullscreenPlayerFragment fullscreenPlayerFragment = this.fragment;
        fullscreenPlayerFragment.getQueueViewModel().shareItem(this.track);
    }

    @Override
    public void onDownload() {
        FullscreenPlayerFragment fullscreenPlayerFragment = this.fragment;
        fullscreenPlayerFragment.getQueueViewModel().downloadTrack(this.track);
    }

    /**
     * Unlike onAddToQueue, publishes the track object itself, not a copyWithNewUuid result.
     */
    public void enqueueNext() {
        FullscreenPlayerFragment fullscreenPlayerFragment = this.fragment;
        fullscreenPlayerFragment.getQueueViewModel().publishAddToQueueTrack(this.track);
    }

    @Override
    public void onPlayNext() {
        FullscreenPlayerFragment fullscreenPlayerFragment = this.fragment;
        // Uses the same copyWithNewUuid copying as onAddToQueue, but through
        // publishNextQueueTrack.
        fullscreenPlayerFragment.getQueueViewModel().publishNextQueueTrack(FullscreenPlayerFragment.copyWithNewUuid(this.fragment, this.track));
    }

    @Override
    public void onAddToLibrary() {
        FullscreenPlayerFragment fullscreenPlayerFragment = this.fragment;
        ContentDetailsMenuActionService queueViewModel = fullscreenPlayerFragment.getQueueViewModel();
        AudioTrackDto trackDto = this.track;
        // skipTrack is called before addTrackToLibrary, in the same two-step pattern as
        // onRemoveFromLibrary, which calls pauseTrack first.
        queueViewModel.skipTrack(trackDto, null, null);
        this.fragment.getQueueViewModel().addTrackToLibrary(trackDto);
    }

    @Override
    public void onGoToArtist() {
        FullscreenPlayerFragment fullscreenPlayerFragment = this.fragment;
        ArtistDto artist = this.track.getArtist();
        String str = null;
        // Each artist field has its own null check, so a track without an artist opens the artist
        // screen with four nulls instead of failing.
        String slug = artist != null ? artist.getSlug() : null;
        ArtistDto artist2 = this.track.getArtist();
        String id = artist2 != null ? artist2.getId() : null;
        ArtistDto artist3 = this.track.getArtist();
        String idQobuz = artist3 != null ? artist3.getIdQobuz() : null;
        ArtistDto artist4 = this.track.getArtist();
        if (artist4 != null) {
            str = artist4.getName();
        }
        fullscreenPlayerFragment.openArtist(slug, id, idQobuz, str);
    }

    @Override
    public void onRemoveAlbumFromLibrary() {
        FullscreenPlayerFragment fullscreenPlayerFragment = this.fragment;
        AlbumDto album = this.track.getAlbum();
        // The album may be null when the track has none; it is passed unchanged to both content
        // view model calls, in this order.
        fullscreenPlayerFragment.getContentViewModel().trackRemovedFromLibrary(album);
        fullscreenPlayerFragment.getContentViewModel().removeContentFromLibrary(album);
    }

    @Override
    public void onAddAlbumToLibrary() {
        FullscreenPlayerFragment fullscreenPlayerFragment = this.fragment;
        AlbumDto album = this.track.getAlbum();
        // saveToLibrary receives the album even when it is null, because the null check comes only
        // after it.
        fullscreenPlayerFragment.getContentViewModel().saveToLibrary(album);
        ContentDetailsMenuActionService contentViewModel = fullscreenPlayerFragment.getContentViewModel();
        Objects.requireNonNull(contentViewModel);
        // With no album, only the saveToLibrary call above runs, and it logs nothing.
        if (album != null) {
            // The ongoing action is set first, then the download view model is asked to add the
            // album using the content view model's family type.
            contentViewModel.setOngoingAction(MenuOnGoingAction.ADDING_TRACK_TO_LIBRARY);
            contentViewModel.getDownloadViewModel().addToLibrary(album, contentViewModel.getFamilyTypeEnum());
        }
    }

    @Override
    public void onGoToAlbum() {
        FullscreenPlayerFragment fullscreenPlayerFragment = this.fragment;
        AlbumDto album = this.track.getAlbum();
        String str = null;
        String id = album != null ? album.getId() : null;
        AlbumDto album2 = this.track.getAlbum();
        String idQobuz = album2 != null ? album2.getIdQobuz() : null;
        AlbumDto album3 = this.track.getAlbum();
        String slug = album3 != null ? album3.getSlug() : null;
        AlbumDto album4 = this.track.getAlbum();
        String title = album4 != null ? album4.getTitle() : null;
        ArtistDto artist = this.track.getArtist();
        String name = artist != null ? artist.getName() : null;
        AlbumDto album5 = this.track.getAlbum();
        // Only the large image is sent as the cover; a missing album or image leaves it null, and
        // the artist name comes from the track rather than from the album.
        if (album5 != null) {
            ImageDto image = album5.getImage();
            if (image != null) {
                str = image.getLarge();
            }
        }
        fullscreenPlayerFragment.openAlbum(id, idQobuz, slug, title, name, str);
    }
}
