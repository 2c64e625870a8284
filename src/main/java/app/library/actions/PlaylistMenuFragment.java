/*
 * Builds the more-menu entries for a playlist, album or other collection from flags and states
 * fixed at construction, then hands the filled menuActions list to the MoreMenuSheet superclass to
 * create the view. Each entry pairs an icon, a localized title and a Function0 built with this
 * fragment; the action classes shown here each forward to one method of the PlaylistActions held
 * in actions. The constructor applies mask defaults and null checks once, while onCreateView
 * clears and rebuilds the list on every call. A lazily created HashMap caches views looked up by
 * id and is emptied when the view is destroyed.
 */
package app.library.actions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sydarix.qub.common.media.dto.library.MediaTypeEnum;
import com.sydarix.qub.toolbox.moreMenu.MoreMenuAction;
import com.sydarix.qub.toolbox.moreMenu.action.DownloadActionState;
import com.sydarix.qub.toolbox.moreMenu.action.LibraryActionState;

import java.util.HashMap;
import java.util.List;

import library.ui.callback.PlaylistActions;

import kotlin.jvm.internal.Intrinsics;

import tv.accedo.ott.flow.tva.quebecor.R;

import unnamed.ControlsToggleAction;

public final class PlaylistMenuFragment extends MoreMenuSheet {
    public final boolean showDescription;
    /**
     * Only ordinals 1 and 2 add an entry in onCreateView; any other ordinal leaves the library
     * entry out.
     */
    public final LibraryActionState libraryState;
    /**
     * Ordinals 1, 2 and 3 select the cancel, remove and download entries; any other ordinal adds
     * no download entry.
     */
    public final DownloadActionState downloadState;
    /**
     * Not null-checked; a null value matches none of the type branches, and since share is
     * excluded only for QBZ_USER_PLAYLIST, a null type still allows the share entry.
     */
    public final MediaTypeEnum mediaType;
    public final boolean sharable;
    public final boolean showArtistLink;
    public final boolean editable;
    /**
     * canPlayNext and canQueue must both be true for either the play-next or the add-to-queue
     * entry to appear; one alone adds nothing.
     */
    public final boolean canPlayNext;
    public final boolean canQueue;
    /**
     * Target of every action class shown here; null is rejected in the constructor.
     */
    public final PlaylistActions actions;
    /**
     * Stays null until the first getCachedView call, which is why both clearing methods test it
     * first.
     */
    public HashMap viewCache22;

    // Each bit set in i replaces the matching argument with its default value.
    public PlaylistMenuFragment(boolean showDescription, LibraryActionState libraryState, DownloadActionState downloadActionState, MediaTypeEnum mediaType, boolean sharable, boolean showArtistLink, boolean editable, boolean can_play_next, boolean can_queue, PlaylistActions actions, int i) {
        super();
        // Bits 2 and 4 default the two state objects before the null checks run, so a null state
        // passes only when its bit is set. Bits 1 and 8 are never tested, so showDescription and
        // mediaType are always taken as passed.
        if ((i & 2) != 0) {
            libraryState = LibraryActionState.NONE;
        }
        if ((i & 4) != 0) {
            downloadActionState = DownloadActionState.NONE;
        }
        Intrinsics.checkParameterIsNotNull(libraryState, "libraryActionState");
        Intrinsics.checkParameterIsNotNull(downloadActionState, "downloadActionState");
        Intrinsics.checkParameterIsNotNull(actions, "actions");

        // Example: i = 48 (16 + 32) forces sharable and showArtistLink to false, while editable
        // and both queue flags keep their passed values.
        if ((i & 16) != 0) {
            sharable = false;
        }
        if ((i & 32) != 0) {
            showArtistLink = false;
        }
        if ((i & 64) != 0) {
            editable = false;
        }
        if ((i & 128) != 0) {
            can_play_next = false;
        }
        if ((i & 256) != 0) {
            can_queue = false;
        }
        this.showDescription = showDescription;
        this.libraryState = libraryState;
        this.downloadState = downloadActionState;
        this.mediaType = mediaType;
        this.sharable = sharable;
        this.showArtistLink = showArtistLink;
        this.editable = editable;
        this.canPlayNext = can_play_next;
        this.canQueue = can_queue;
        this.actions = actions;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        this.menuActions.clear();
        MediaTypeEnum container = this.mediaType;
        // Albums and system playlists get add-to-playlist; user playlists instead get add songs,
        // rename, optional customize and remove, appended in that order.
        if (container == MediaTypeEnum.QBZ_ALBUM || container == MediaTypeEnum.SYSTEM_PLAYLIST) {
            List<MoreMenuAction> menuActions = this.menuActions;
            String title = getString(R.string.add_to_playlist);
            Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.add_to_playlist)");
            AddToPlaylistAction playlistAction = new AddToPlaylistAction(this);
            menuActions.add(new MoreMenuAction(R.drawable.ic_playlist_add, title, playlistAction));
        }
        if (this.mediaType == MediaTypeEnum.QBZ_USER_PLAYLIST) {
            List<MoreMenuAction> menuActions = this.menuActions;
            String title = getString(R.string.add_songs);
            Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.add_songs)");
            AddSongsAction songsAction = new AddSongsAction(this);
            menuActions.add(new MoreMenuAction( R.drawable.ic_music_add, title, songsAction));
        }
        if (this.mediaType == MediaTypeEnum.QBZ_USER_PLAYLIST) {
            List<MoreMenuAction> menuActions = this.menuActions;
            String title = getString(R.string.rename_playlist);
            Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.rename_playlist)");
            RenamePlaylistAction renameAction = new RenamePlaylistAction(this);
            menuActions.add(new MoreMenuAction(R.drawable.ic_pencil, title, renameAction));
        }
        // Customize also needs editable, whereas rename and remove appear for every user playlist.
        if (this.mediaType == MediaTypeEnum.QBZ_USER_PLAYLIST && this.editable) {
            List<MoreMenuAction> menuActions = this.menuActions;
            String title = getString(R.string.customize_playlist);
            Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.customize_playlist)");
            CustomizePlaylistAction customizeAction = new CustomizePlaylistAction(this);
            menuActions.add(new MoreMenuAction(R.drawable.ic_pencil, title, customizeAction));
        }
        if (this.mediaType == MediaTypeEnum.QBZ_USER_PLAYLIST) {
            List<MoreMenuAction> menuActions = this.menuActions;
            String title = getString(R.string.remove_playlist);
            Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.remove_playlist)");
            RemovePlaylistAction removePlaylistAction = new RemovePlaylistAction(this);
            menuActions.add(new MoreMenuAction(R.drawable.ic_clear_circle_outline, title, removePlaylistAction));
        }
        // Ordinal 1 offers removal from the library with ControlsToggleAction(0, this); ordinal 2
        // offers adding with ControlsToggleAction(1, this).
        int ordinal = this.libraryState.ordinal();
        if (ordinal != 1) {
            if (ordinal == 2) {
                List<MoreMenuAction> menuActions = this.menuActions;
                String title = getString(R.string.add_to_library);
                Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.add_to_library)");
                ControlsToggleAction controlToggle = new ControlsToggleAction(1, this);
                menuActions.add(new MoreMenuAction(R.drawable.ic_plus_circle_outline, title, controlToggle));
            }
        } else {
            List<MoreMenuAction> menuActions = this.menuActions;
            String title = getString(R.string.remove_from_library);
            Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.remove_from_library)");
            ControlsToggleAction controlsToggleAction = new ControlsToggleAction(0, this);
            menuActions.add(new MoreMenuAction(R.drawable.ic_checkbox_marked_circle, title, controlsToggleAction));
        }
        if (this.showArtistLink) {
            List<MoreMenuAction> menuActions = this.menuActions;
            String title = getString(R.string.see_artist);
            Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.see_artist)");
            SeeArtistAction seeArtistAction = new SeeArtistAction(this);
            menuActions.add(new MoreMenuAction(R.drawable.ic_artist, title, seeArtistAction));
        }
        // Ordinal 1 yields cancel_download with AlbumActionListener(0), ordinal 2 yields
        // remove_from_download with 1, and ordinal 3 yields download with 2.
        int ordinal2 = this.downloadState.ordinal();
        if (ordinal2 != 1) {
            if (ordinal2 != 2) {
                if (ordinal2 == 3) {
                    List<MoreMenuAction> menuActions = this.menuActions;
                    String title = getString(R.string.download);
                    Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.download)");
                    AlbumActionListener listener = new AlbumActionListener(2, this);
                    menuActions.add(new MoreMenuAction(R.drawable.ic_downloaded_circle_outline, title, listener));
                }
            } else {
                List<MoreMenuAction> menuActions = this.menuActions;
                String title = getString(R.string.remove_from_download);
                Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.remove_from_download)");
                AlbumActionListener listener =  new AlbumActionListener(1, this);
                menuActions.add(new MoreMenuAction(R.drawable.ic_downloaded, title, listener));
            }
        } else {
            List<MoreMenuAction> menuActions = this.menuActions;
            String title = getString(R.string.cancel_download);
            Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.cancel_download)");
            AlbumActionListener listener =  new AlbumActionListener(0, this);
            menuActions.add(new MoreMenuAction(R.drawable.ic_downloaded_circle_outline, title, listener));
        }
        if (this.showDescription) {
            List<MoreMenuAction> menuActions = this.menuActions;
            String title = getString(R.string.description);
            Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.description)");
            ShowDescriptionAction descriptionAction = new ShowDescriptionAction(this);
            menuActions.add(new MoreMenuAction(R.drawable.ic_description, title, descriptionAction));
        }
        // User playlists never get a share entry, even when sharable is true.
        if (this.sharable && this.mediaType != MediaTypeEnum.QBZ_USER_PLAYLIST) {
            List<MoreMenuAction> menuActions = this.menuActions;
            String title = getString(R.string.share);
            Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.share)");
            ShareAction shareAction = new ShareAction(this);
            menuActions.add(new MoreMenuAction(R.drawable.ic_share, title, shareAction));
        }
        // Example: an editable user playlist with sharable and both queue flags true, and every
        // other state or flag adding nothing, ends with six entries: add songs, rename, customize,
        // remove, play next, add to queue; share is dropped. With no condition met the list stays
        // empty.
        if (this.canQueue && this.canPlayNext) {
            List<MoreMenuAction> menuActions = this.menuActions;
            String title = getString(R.string.add_next_listen);
            Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.add_next_listen)");
            PlayNextAction nextAction = new PlayNextAction(this);
            menuActions.add(new MoreMenuAction(R.drawable.ic_next, title, nextAction));
        }
        if (this.canQueue && this.canPlayNext) {
            List<MoreMenuAction> menuActions = this.menuActions;
            String title = getString(R.string.add_to_queue);
            Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.add_to_queue)");
            AddToQueueAction queueAction = new AddToQueueAction(this);
            menuActions.add(new MoreMenuAction(R.drawable.ic_last, title, queueAction));
        }
        // Entries must be appended before this call. menuActions is cleared at the start of this
        // method, so each call rebuilds the list once.
        return super.onCreateView(inflater, group, bundle);
    }

    @Override
    public void onDestroyView() {
        // Clearing after the superclass call drops references to views of the destroyed hierarchy,
        // so getCachedView looks them up again in the next view.
        super.onDestroyView();
        HashMap hashMap = this.viewCache22;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void clearViewCache() {
        // Same clearing as onDestroyView but without the superclass call; a null map means nothing
        // has been cached yet.
        HashMap hashMap = this.viewCache22;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View getCachedView(int viewId) {
        if (this.viewCache22 == null) {
            this.viewCache22 = new HashMap();
        }
        // The int id is boxed to an Integer key for the lookup.
        View view = (View) this.viewCache22.get(viewId);
        if (view == null) {
            View mView = getView();
            // With no root view, as before onCreateView returns or after destruction, the method
            // returns null and caches nothing.
            if (mView == null) {
                return null;
            }
            // When the id is missing, null is stored; get then returns null again, so later calls
            // repeat the findViewById lookup.
            view = mView.findViewById(viewId);
            this.viewCache22.put(viewId, view);
        }
        return view;
    }
}
