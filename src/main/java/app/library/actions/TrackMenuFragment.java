/*
 * Builds the more-menu entries for a single track from playlist, track-library, album-library and
 * download states plus display flags fixed at construction, then lets the MoreMenuSheet superclass
 * create the view from menuActions. Each entry pairs an icon, a localized title and a callback
 * object built with this fragment. The masked constructor substitutes defaults and delegates to
 * the nine-argument constructor, which checks for null and stores the values. onCreateView clears
 * and rebuilds the list on every call, and views looked up by id are cached in a lazily created
 * HashMap that is cleared on view destruction.
 */
package app.library.actions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sydarix.qub.toolbox.moreMenu.MoreMenuAction;
import com.sydarix.qub.toolbox.moreMenu.action.DownloadActionState;
import com.sydarix.qub.toolbox.moreMenu.action.LibraryActionState;
import com.sydarix.qub.toolbox.moreMenu.action.PlaylistActionState;

import java.util.HashMap;
import java.util.List;

import library.ui.callback.LibraryCallback;

import kotlin.jvm.internal.Intrinsics;

import tv.accedo.ott.flow.tva.quebecor.R;

import unnamed.ControllerAction;
import unnamed.ControllerResetAction;
import unnamed.MenuAction;

public final class TrackMenuFragment extends MoreMenuSheet {
    /**
     * Ordinal 1 adds remove-from-playlist and ordinal 2 adds add-to-playlist; any other ordinal
     * adds neither.
     */
    public final PlaylistActionState playlistState;
    /**
     * Follows the same ordinal 1/2 rule as playlistState, for the track's own library entry.
     */
    public final LibraryActionState trackLibraryState;

    /**
     * Follows the same ordinal 1/2 rule for the album library entry, using MenuAction instead of
     * ControllerAction.
     */
    public final LibraryActionState albumLibraryState;
    public final DownloadActionState downloadState;
    public final boolean sharable;
    /**
     * When false, the see-album entry is added; when true it is left out.
     */
    public final boolean hideAlbumLink;
    /**
     * Together with canPlayNext, gates both the play-next and the add-to-queue entries; neither
     * appears unless both flags are true.
     */
    public final boolean canQueue;
    public final boolean canPlayNext;
    /**
     * Null is rejected by the nine-argument constructor under the name trackActions.
     */
    public final LibraryCallback trackActions;
    /**
     * Stays null until getCachedView first runs; both clearing methods test for that.
     */
    public HashMap viewCache21;

    // Each bit set in mask replaces the matching argument with its default value.
    public TrackMenuFragment(PlaylistActionState playlistState, LibraryActionState trackLibraryState, LibraryActionState albumLibraryState, DownloadActionState downloadState, boolean sharable, boolean hideAlbumLink, boolean canQueue, boolean canPlayNext, LibraryCallback trackActions, int mask) {
        // Defaults are chosen before delegating, so the delegate's null checks see them: a null
        // state passes when its bit is set. trackActions has no bit and is always checked.
        // Example: mask 12 (4 + 8) makes albumLibraryState and downloadState NONE and leaves the
        // rest as passed.
        this((mask & 1) != 0 ? PlaylistActionState.NONE : playlistState, (mask & 2) != 0 ? LibraryActionState.NONE : trackLibraryState, (mask & 4) != 0 ? LibraryActionState.NONE : albumLibraryState, (mask & 8) != 0 ? DownloadActionState.NONE : downloadState, (mask & 16) != 0 ? false : sharable, (mask & 32) != 0 ? false : hideAlbumLink, (mask & 64) != 0 ? false : canQueue, (mask & 128) != 0 ? false : canPlayNext, trackActions);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        this.menuActions.clear();
        // The order of the blocks below sets the order of entries: playlist, track library, album
        // library, download, artist, album, share, play next, queue.
        int ordinal = this.playlistState.ordinal();
        // ControllerResetAction gets 1 when adding and 0 when removing; ControllerAction and
        // MenuAction below follow the same 1/0 split.
        if (ordinal != 1) {
            if (ordinal == 2) {
                List<MoreMenuAction> menuActions = this.menuActions;
                String title = getString(R.string.add_to_playlist);
                Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.add_to_playlist)");
                ControllerResetAction resetAction =  new ControllerResetAction(1, this);
                menuActions.add(new MoreMenuAction(R.drawable.ic_playlist_add, title, resetAction));
            }
        } else {
            List<MoreMenuAction> menuActions = this.menuActions;
            String title = getString(R.string.remove_from_playlist);
            Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.remove_from_playlist)");
            ControllerResetAction resetAction =  new ControllerResetAction(0, this);
            menuActions.add(new MoreMenuAction(R.drawable.ic_playlist_remove, title, resetAction));
        }
        int ordinal1 = this.trackLibraryState.ordinal();
        if (ordinal1 != 1) {
            if (ordinal1 == 2) {
                List<MoreMenuAction> menuActions = this.menuActions;
                String title = getString(R.string.add_track_to_library);
                Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.add_track_to_library)");
                ControllerAction controllerAction =  new ControllerAction(1, this);
                menuActions.add(new MoreMenuAction(R.drawable.ic_plus_circle_outline, title, controllerAction));
            }
        } else {
            List<MoreMenuAction> menuActions = this.menuActions;
            String title = getString(R.string.remove_track_from_library);
            Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.remove_track_from_library)");
            ControllerAction controllerAction =  new ControllerAction( 0, this);
            menuActions.add(new MoreMenuAction(R.drawable.ic_checkbox_marked_circle, title, controllerAction));
        }
        int ordinal2 = this.albumLibraryState.ordinal();
        if (ordinal2 != 1) {
            if (ordinal2 == 2) {
                List<MoreMenuAction> menuActions = this.menuActions;
                String title = getString(R.string.add_album_to_library);
                Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.add_album_to_library)");
                MenuAction menuAction =  new MenuAction(1, this);
                menuActions.add(new MoreMenuAction(R.drawable.ic_plus_circle_outline, title, menuAction));
            }
        } else {
            List<MoreMenuAction> menuActions = this.menuActions;
            String title = getString(R.string.remove_from_album_ibrary);
            Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.remove_from_album_ibrary)");
            MenuAction menuAction =  new MenuAction(0, this);
            menuActions.add(new MoreMenuAction(R.drawable.ic_checkbox_marked_circle, title, menuAction));
        }
        // Ordinal 1 cancels with TrackDownloadAction(2), ordinal 2 removes with 0, ordinal 3
        // downloads with 1; these integers differ from the ones PlaylistMenuFragment passes to
        // AlbumActionListener for the same ordinals.
        int ordinal3 = this.downloadState.ordinal();
        if (ordinal3 == 1) {
            List<MoreMenuAction> menuActions = this.menuActions;
            String title = getString(R.string.cancel_download);
            Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.cancel_download)");
            TrackDownloadAction downloadAction =  new TrackDownloadAction(2, this);
            menuActions.add(new MoreMenuAction(R.drawable.ic_downloaded_circle_outline, title, downloadAction));
        } else if (ordinal3 == 2) {
            List<MoreMenuAction> menuActions = this.menuActions;
            String title = getString(R.string.remove_from_download);
            Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.remove_from_download)");
            TrackDownloadAction downloadAction =  new TrackDownloadAction(0, this);
            menuActions.add(new MoreMenuAction(R.drawable.ic_downloaded, title, downloadAction));
        } else if (ordinal3 == 3) {
            List<MoreMenuAction> menuActions = this.menuActions;
            String title = getString(R.string.download);
            Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.download)");
            TrackDownloadAction downloadAction =  new TrackDownloadAction(1,this);
            menuActions.add(new MoreMenuAction(R.drawable.ic_downloaded_circle_outline, title, downloadAction));
        }
        // See artist is the only unconditional entry, so the rebuilt list always holds at least
        // one item.
        List<MoreMenuAction> artistActions = this.menuActions;
        String artistTitle = getString(R.string.see_artist);
        Intrinsics.checkExpressionValueIsNotNull(artistTitle, "getString(R.string.see_artist)");
        GoToArtistAction seeArtistAction = new GoToArtistAction(this);
        artistActions.add(new MoreMenuAction(R.drawable.ic_artist, artistTitle, seeArtistAction));
        if (!this.hideAlbumLink) {
            List<MoreMenuAction> menuActions = this.menuActions;
            String title = getString(R.string.see_album);
            Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.see_album)");
            GoToAlbumAction seeAlbumAction = new GoToAlbumAction(this);
            menuActions.add(new MoreMenuAction(R.drawable.ic_album, title, seeAlbumAction));
        }
        // Unlike PlaylistMenuFragment, share here depends on sharable alone, with no media type
        // check.
        if (this.sharable) {
            List<MoreMenuAction> menuActions = this.menuActions;
            String title = getString(R.string.share);
            Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.share)");
            ShareTrackAction shareAction = new ShareTrackAction(this);
            menuActions.add(new MoreMenuAction(R.drawable.ic_share, title, shareAction));
        }
        // Example: playlist ordinal 2, track library ordinal 1, album ordinal 0, download ordinal
        // 3, hideAlbumLink false, and sharable and both queue flags true gives eight entries: add
        // to playlist, remove track, download, artist, album, share, play next, queue.
        if (this.canPlayNext && this.canQueue) {
            List<MoreMenuAction> menuActions = this.menuActions;
            String title = getString(R.string.add_next_listen);
            Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.add_next_listen)");
            RefreshLibraryAction addNextAction = new RefreshLibraryAction(this);
            menuActions.add(new MoreMenuAction(R.drawable.ic_next, title, addNextAction));
        }
        if (this.canPlayNext && this.canQueue) {
            List<MoreMenuAction> menuActions = this.menuActions;
            String title = getString(R.string.add_to_queue);
            Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.add_to_queue)");
            ReloadPlaylistAction addToQueueAction = new ReloadPlaylistAction(this);
            menuActions.add(new MoreMenuAction(R.drawable.ic_last, title, addToQueueAction));
        }
        // Entries must be in menuActions before this call. menuActions is cleared at the start of
        // this method, so each call rebuilds the list once.
        return super.onCreateView(inflater, group, bundle);
    }

    @Override
    public void onDestroyView() {
        // Emptying the cache after destruction keeps getCachedView from returning views of the old
        // hierarchy.
        super.onDestroyView();
        HashMap hashMap = this.viewCache21;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public TrackMenuFragment(PlaylistActionState playlistActionState, LibraryActionState trackLibraryActionState, LibraryActionState albumLibraryActionState, DownloadActionState downloadActionState, boolean sharable, boolean hideAlbumLink, boolean can_queue, boolean can_play_next, LibraryCallback libraryActions) {
        // Reached through the masked constructor after defaults are applied; every value is stored
        // as given once the four states and libraryActions pass their null checks.
        super();
        Intrinsics.checkParameterIsNotNull(playlistActionState, "playlistActionState");
        Intrinsics.checkParameterIsNotNull(trackLibraryActionState, "trackLibraryActionState");
        Intrinsics.checkParameterIsNotNull(albumLibraryActionState, "albumLibraryActionState");
        Intrinsics.checkParameterIsNotNull(downloadActionState, "downloadActionState");
        Intrinsics.checkParameterIsNotNull(libraryActions, "trackActions");
        this.playlistState = playlistActionState;
        this.trackLibraryState = trackLibraryActionState;
        this.albumLibraryState = albumLibraryActionState;
        this.downloadState = downloadActionState;
        this.sharable = sharable;
        this.hideAlbumLink = hideAlbumLink;
        this.canQueue = can_queue;
        this.canPlayNext = can_play_next;
        this.trackActions = libraryActions;
    }

    @Override
    public void clearViewCache() {
        // Same clearing as onDestroyView without the superclass call; a null map means nothing has
        // been cached yet.
        HashMap hashMap = this.viewCache21;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public View getCachedView(int viewId) {
        if (this.viewCache21 == null) {
            this.viewCache21 = new HashMap();
        }
        // The int id is boxed to an Integer key for the lookup.
        View view = (View) this.viewCache21.get(viewId);
        if (view == null) {
            View mView = getView();
            // Without a root view, as before onCreateView returns or after destruction, the method
            // returns null and caches nothing.
            if (mView == null) {
                return null;
            }
            // A missing id stores null, which get returns again, so later calls repeat the
            // findViewById lookup.
            view = mView.findViewById(viewId);
            this.viewCache21.put(viewId, view);
        }
        return view;
    }
}
