/*
 * Carries out the album-menu actions for one LibraryItem. It uses the BaseScreenFragment for
 * navigation, dialogs and messages, and the ContentDetailsMenuActionService for queue, library,
 * playlist and share work. Queue actions accept the item only for certain media types and
 * otherwise show an error. Playlist removal and playlist building need a connection and fall back
 * to an error or a toast when offline. Removing a personal playlist goes through a confirmation
 * dialog, whose PlaylistRemoveDialogListener does the removal on the positive button. All handlers
 * read the same three fields, fixed at construction.
 */
package app.library.actions;

import android.os.Bundle;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.sydarix.qub.common.media.dto.library.MediaTypeEnum;
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto;
import com.sydarix.qub.toolbox.music.track.TracksListModel;

import java.util.ArrayList;
import java.util.List;

import app.download.item.DownloadItem;
import app.media.library.model.LibraryItem;
import app.main.AlertDialogFragment;
import app.client.core.ui.FragmentMessages;
import library.ui.callback.AlbumMenuListener;
import app.shared.android.outline.BundleOutline;

import kotlin.collections.EmptyList;

import androidx.navigation.NavDirections;

import tv.accedo.ott.flow.tva.quebecor.R;

public final class MediaItemActions extends AlbumMenuListener {
    public final BaseScreenFragment fragment;
    public final ContentDetailsMenuActionService itemActions;
    public final LibraryItem item;

    public MediaItemActions(BaseScreenFragment baseScreenFragment, ContentDetailsMenuActionService actionService, LibraryItem contentItem) {
        this.fragment = baseScreenFragment;
        this.itemActions = actionService;
        this.item = contentItem;
    }

    @Override // PlaylistActions
    public void playNext() {
        LibraryItem contentItem = this.item;
        MediaTypeEnum mediaType = contentItem.getMediaType();
        // A null media type is treated as SYSTEM_PLAYLIST, so that constant's ordinal decides
        // whether a typeless item may be queued.
        if (mediaType == null) {
            mediaType = MediaTypeEnum.SYSTEM_PLAYLIST;
        }
        int ordinal = mediaType.ordinal();
        // Only the enum constants at ordinals 3, 5 and 7 are queued next; every other type shows
        // the fragment's error message instead. The check follows the enum's declaration order, so
        // reordering MediaTypeEnum changes which types pass.
        if (ordinal == 3 || ordinal == 5 || ordinal == 7) {
            this.itemActions.addContentNextToPlay(this.item);
        } else {
            FragmentMessages.showError(this.fragment, 0, 1, null);
        }
    }

    @Override // PlaylistActions
    public void addToQueue() {
        LibraryItem contentItem = this.item;
        MediaTypeEnum mediaType = contentItem.getMediaType();
        if (mediaType == null) {
            // Same fallback as in playNext.
            mediaType = MediaTypeEnum.SYSTEM_PLAYLIST;
        }
        int ordinal = mediaType.ordinal();
        // Same ordinal rule as in playNext.
        if (ordinal == 3 || ordinal == 5 || ordinal == 7) {
            this.itemActions.addContentToQueue(this.item);
        } else {
            FragmentMessages.showError(this.fragment, 0, 1, null);
        }
    }

    public void onGoToDetails() {
        BaseScreenFragment baseScreenFragment = this.fragment;
        // Navigates by content id alone; null directions leave the screen unchanged.
        NavDirections directions = baseScreenFragment.getPlaylistMenuById(this.item.getContentId());
        if (directions != null) {
            NavController controller = NavHostFragment.findNavController(baseScreenFragment);
            controller.navigate(directions);
        }
    }

    public void onGoToPlaylist() {
        LibraryItem contentItem = this.item;
        // Items that are not PlaylistDetailsDto are ignored. For playlists the fragment receives
        // both ids and the slug to build the directions.
        if (contentItem instanceof PlaylistDetailsDto) {
            BaseScreenFragment baseScreenFragment = this.fragment;
            NavDirections directions = baseScreenFragment.getPlaylistMenu(((PlaylistDetailsDto) contentItem).getIdQobuz(), ((PlaylistDetailsDto) this.item).getId(), ((PlaylistDetailsDto) this.item).getSlug());
            if (directions != null) {
                NavController controller = NavHostFragment.findNavController(baseScreenFragment);
                controller.navigate(directions);
            }
        }
    }

    @Override // PlaylistActions
    public void removePlaylist() {
        // When offline the dialog is never shown, and the fragment's error message appears
        // instead.
        if (this.itemActions.isConnected()) {
            BaseScreenFragment baseScreenFragment = this.fragment;
            LibraryItem contentItem = this.item;
            String message = baseScreenFragment.getString(R.string.remove_playlist_from_library_dialog_message);
            String deleteText = baseScreenFragment.getString(R.string.delete);
            String cancelText = baseScreenFragment.getString(R.string.cancel);
            AlertDialogFragment dialog = new AlertDialogFragment();
            // The dialog has no title. Arguments and listener are set before show, so the delete
            // button reaches PlaylistRemoveDialogListener for this item.
            Bundle arguments = BundleOutline.bundleOf("EXTRA_TITLE", null, "EXTRA_MESSAGE", message);
            arguments.putString("EXTRA_NEGATIVE_TEXT_BUTTON", cancelText);
            arguments.putString("EXTRA_POSITIVE_TEXT_BUTTON", deleteText);
            dialog.setArguments(arguments);
            dialog.setListener(new PlaylistRemoveDialogListener(dialog, baseScreenFragment, contentItem));
            dialog.show(baseScreenFragment.getParentFragmentManager(), "AlertDialogFragment");
            return;
        }
        FragmentMessages.showError(this.fragment, 0, 1, null);
    }

    @Override // PlaylistActions
    public void removeFromLibrary() {
        // The service receives the whole item twice, first through trackRemovedFromLibrary and
        // then through beginRemoveContentFromLibrary.
        this.itemActions.trackRemovedFromLibrary(this.item);
        this.itemActions.beginRemoveContentFromLibrary(this.item);
    }

    @Override // PlaylistActions
    public void addToLibrary() {
        this.itemActions.saveToLibrary(this.item);
        this.itemActions.addContentToLibrary(this.item);
    }

    @Override // PlaylistActions
    public void addToPlaylist() {
        if (this.itemActions.isConnected()) {
            this.itemActions.trackAddedToPlaylist(this.item);
            BaseScreenFragment baseScreenFragment = this.fragment;
            LibraryItem contentItem = this.item;
            // The id list is built from the download ids of the item's downloadable entries, in
            // iteration order. For example, three entries give three ids. A null list yields an
            // empty list, so the menu still opens with the item but without ids.
            Iterable listOfDownloadable = contentItem.getListOfDownloadable();
            List trackIds;
            if (listOfDownloadable != null) {
                ArrayList arrayList = new ArrayList();
                trackIds = arrayList;
                for (DownloadItem downloadable : (Iterable<DownloadItem>) listOfDownloadable) {
                    arrayList.add(downloadable.getDownloadId());
                }
            } else {
                trackIds = EmptyList.INSTANCE;
            }
            NavDirections directions = baseScreenFragment.getTracksListMenu(new TracksListModel(trackIds, contentItem));
            if (directions != null) {
                NavHostFragment.findNavController(this.fragment).navigate(directions);
                return;
            }
            return;
        }
        // Offline: a long toast, no service call and no navigation.
        Toast.makeText(this.fragment.getContext(), R.string.no_network_connection_error, 1).show();
    }

    @Override // PlaylistActions
    public void share() {
        this.itemActions.shareItem(this.item);
    }
}
