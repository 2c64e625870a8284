/*
 * Receives the album-level menu actions and turns each into a call on the AlbumFragment's action
 * view model, a navigation, a dialog or a toast. Album details come from the current value of the
 * album view model's LiveData, which may be null when nothing has loaded. Playlist and download
 * actions first check isConnected() and show the no-network toast instead when offline.
 */
package app.album.ui;

import androidx.navigation.fragment.NavHostFragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import com.sydarix.qub.common.media.dto.AlbumDto;
import com.sydarix.qub.common.media.dto.ArtistDto;
import com.sydarix.qub.common.media.dto.DetailsDescriptionDto;
import com.sydarix.qub.toolbox.music.album.AlbumFragment;
import com.sydarix.qub.toolbox.music.track.TracksListModel;

import app.main.UiExtensionsKt;
import app.library.actions.ContentDetailsMenuActionService;
import library.ui.callback.AlbumMenuListener;

import java.io.Serializable;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class AlbumMenuHandler extends AlbumMenuListener {
    public final AlbumFragment fragment;

    public AlbumMenuHandler(AlbumFragment albumFragment) {
        this.fragment = albumFragment;
    }

    @Override // library.ui.callback.AlbumMenuListener
    public void playNext() {
        this.fragment.getActionViewModel().addContentNextToPlay(null);
    }

    @Override // library.ui.callback.AlbumMenuListener
    public void addToPlaylist() {
        // When offline, nothing is recorded or navigated and only the toast at the end of the
        // method is shown.
        if (this.fragment.getActionViewModel().isConnected()) {
            this.fragment.getActionViewModel().trackAddedToPlaylist(null);
            AlbumDto d = this.fragment.getAlbumViewModel().getAlbumLiveData().getValue();
            NavController c = NavHostFragment.findNavController(this.fragment);
            // A null album passes null into toTracksListModel, so the playlist screen may receive
            // whatever that helper returns for null.
            TracksListModel tracksListModel = UiExtensionsKt.toTracksListModel(d != null ? d.getTracks() : null);
            Bundle bundle = new Bundle();
            // The Parcelable or Serializable check is made at runtime on the class; if it were
            // neither, the bundle would lack "tracksIds" but navigation would still happen, unlike
            // showDescription, which throws.
            if (Parcelable.class.isAssignableFrom(TracksListModel.class)) {
                bundle.putParcelable("tracksIds", (Parcelable) (Object) tracksListModel);
            } else if (Serializable.class.isAssignableFrom(TracksListModel.class)) {
                bundle.putSerializable("tracksIds", tracksListModel);
            }
            // The early return keeps the online path from also reaching the offline toast below.
            c.navigate(R.id.actionToPlaylistFragment, bundle, null);
            return;
        }
        AlbumFragment.showToast(this.fragment, R.string.no_network_connection_error);
    }

    @Override // library.ui.callback.AlbumMenuListener
    public void share() {
        this.fragment.getActionViewModel().shareItem(null);
    }

    @Override // library.ui.callback.AlbumMenuListener
    public void seeArtist() {
        // The LiveData value is read again for each artist field, so each of slug, id, second id
        // and name becomes null on its own when the album or its artist is missing, and
        // navigateToArtist receives those nulls.
        AlbumDto d = this.fragment.getAlbumViewModel().getAlbumLiveData().getValue();
        String str = null;
        ArtistDto artist = d != null ? d.getArtist() : null;
        String slug = artist != null ? artist.getSlug() : null;
        AlbumDto d2 = this.fragment.getAlbumViewModel().getAlbumLiveData().getValue();
        ArtistDto artist2 = d2 != null ? d2.getArtist() : null;
        String id = artist2 != null ? artist2.getId() : null;
        AlbumDto d3 = this.fragment.getAlbumViewModel().getAlbumLiveData().getValue();
        ArtistDto artist3 = d3 != null ? d3.getArtist() : null;
        String idQobuz = artist3 != null ? artist3.getIdQobuz() : null;
        AlbumDto d4 = this.fragment.getAlbumViewModel().getAlbumLiveData().getValue();
        if (d4 != null) {
            ArtistDto artist4 = d4.getArtist();
            if (artist4 != null) {
                str = artist4.getName();
            }
        }
        this.fragment.navigateToArtist(slug, id, idQobuz, str);
    }

    @Override // library.ui.callback.AlbumMenuListener
    public void showDescription() {
        // If the album has not loaded, a null description is still put under "detailsDescription"
        // and the description screen is opened.
        AlbumDto d = this.fragment.getAlbumViewModel().getAlbumLiveData().getValue();
        NavController c = NavHostFragment.findNavController(this.fragment);
        DetailsDescriptionDto detailsDescriptionDto = d != null ? d.getDetailsDescription() : null;
        Bundle bundle = new Bundle();
        // Unlike addToPlaylist, this method throws UnsupportedOperationException when the
        // description type is neither Parcelable nor Serializable, before any navigation.
        if (Parcelable.class.isAssignableFrom(DetailsDescriptionDto.class)) {
            bundle.putParcelable("detailsDescription", detailsDescriptionDto);
        } else if (Serializable.class.isAssignableFrom(DetailsDescriptionDto.class)) {
            bundle.putSerializable("detailsDescription", (Serializable) (Object) detailsDescriptionDto);
        } else {
            throw new UnsupportedOperationException(DetailsDescriptionDto.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        c.navigate(R.id.actionNavigationToMusicDescriptionFragment, bundle, null);
    }

    @Override // library.ui.callback.AlbumMenuListener
    public void addToLibrary() {
        this.fragment.getActionViewModel().addContentToLibrary(null);
    }

    @Override // library.ui.callback.AlbumMenuListener
    public void download() {
        // Download starts only when online; offline the same no-network toast as addToPlaylist is
        // shown.
        if (this.fragment.getActionViewModel().isConnected()) {
            this.fragment.getActionViewModel().startDownloadingContent();
        } else {
            AlbumFragment.showToast(this.fragment, R.string.no_network_connection_error);
        }
    }

    @Override // library.ui.callback.AlbumMenuListener
    public void addToQueue() {
        this.fragment.getActionViewModel().addContentToQueue(null);
    }

    @Override // library.ui.callback.AlbumMenuListener
    public void removeDownload() {
        // Both removeDownload and cancelDownload only open a confirmation dialog through the
        // fragment's static helpers; the actual removal waits for the user's choice.
        AlbumFragment.showRemoveDownloadDialog(this.fragment);
    }

    @Override // library.ui.callback.AlbumMenuListener
    public void removeFromLibrary() {
        this.fragment.getActionViewModel().beginRemoveContentFromLibrary(null);
    }

    @Override // library.ui.callback.AlbumMenuListener
    public void cancelDownload() {
        AlbumFragment.showDeleteFromDownloadsDialog(this.fragment);
    }
}
