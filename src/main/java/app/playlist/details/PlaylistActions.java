/*
 * Adapts the inherited content-menu actions to the single playlist held in playlistDetails.
 * PlaylistDetailsObserver fills that field; until then isUserAllowed is false, and the methods
 * that need the playlist throw UninitializedPropertyAccessException. Library add and remove,
 * downloads and download removal are forwarded to DownloadViewModel, and the ongoing action is set
 * before the request goes out. Queue, next-to-play and share fall back to the playlist when given
 * null. Library membership also reads as true while offline when downloaded content is included.
 */
package app.playlist.details;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import com.sydarix.qub.common.media.dto.AudioTrackDto;
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum;
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto;
import com.sydarix.qub.toolbox.download.DownloadingState;
import com.sydarix.qub.toolbox.moreMenu.action.LibraryActionState;
import com.sydarix.qub.toolbox.moreMenu.action.MenuOnGoingAction;
import com.sydarix.qub.toolbox.moreMenu.action.PlaylistActionState;

import app.api.service.IdCheck;
import app.api.service.TrackFetcher;
import app.analytics2.AnalyticsTracker;
import app.download.viewmodel.DownloadPlaylistContinuation;
import app.download.viewmodel.DownloadViewModel;
import app.events2.EventListener2;
import app.library.actions.ContentDetailsMenuActionService;
import app.main.SingleEvent;
import app.media.library.model.LibraryItem;
import app.network.ConnectivityService;
import app.player.brightcove.PlaybackViewModel;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class PlaylistActions extends ContentDetailsMenuActionService {
    /**
     * Also handed to the base class through super; every library, download and removal request
     * here is forwarded to it.
     */
    public final DownloadViewModel downloadViewModel;
    /**
     * Read by isContentInLibrary so that downloaded content counts as in the library while
     * offline.
     */
    public final ConnectivityService connectivityService;
    /**
     * Null until PlaylistDetailsObserver assigns it, and isUserAllowed reports exactly that. Every
     * method reads the field fresh on each call, so a later assignment switches all of them to the
     * new playlist.
     */
    public PlaylistDetailsDto playlistDetails;
    /**
     * Passed to addToLibrary together with the playlist.
     */
    public final FamilyTypeEnum familyType;

    public PlaylistActions(DownloadViewModel downloadViewModel, ConnectivityService connectivityService, AnalyticsTracker analyticsEventService, EventListener2 shareContentUseCase, IdCheck removePersonalPlaylistUseCase, FamilyTypeEnum familyTypeEnum, PlaybackViewModel playerSharedViewModel, TrackFetcher fetchContentTrackListUseCase) {
        super(downloadViewModel, connectivityService, analyticsEventService, shareContentUseCase, removePersonalPlaylistUseCase, familyTypeEnum, playerSharedViewModel, fetchContentTrackListUseCase);
        // These null checks run after the super call, so a null argument has already reached the
        // base constructor when this throws NullPointerException.
        Intrinsics.checkNotNullParameter(downloadViewModel, "downloadViewModel");
        Intrinsics.checkNotNullParameter(connectivityService, "connectivityService");
        Intrinsics.checkNotNullParameter(analyticsEventService, "analyticsEventService");
        Intrinsics.checkNotNullParameter(shareContentUseCase, "shareContentUseCase");
        Intrinsics.checkNotNullParameter(removePersonalPlaylistUseCase, "removePersonalPlaylistUseCase");
        Intrinsics.checkNotNullParameter(familyTypeEnum, "familyTypeEnum");
        Intrinsics.checkNotNullParameter(playerSharedViewModel, "playerSharedViewModel");
        Intrinsics.checkNotNullParameter(fetchContentTrackListUseCase, "fetchContentTrackListUseCase");
        this.downloadViewModel = downloadViewModel;
        this.connectivityService = connectivityService;
        this.familyType = familyTypeEnum;
    }

    @Override // app.library.actions.ContentDetailsMenuActionService
    public List<AudioTrackDto> getTracks() {
        PlaylistDetailsDto playlistDetailsDto = this.playlistDetails;
        if (playlistDetailsDto != null) {
            return playlistDetailsDto.getTracks();
        }
        // This helper always throws when no playlist is loaded, so the throw null after it is
        // never reached. The same pattern recurs in every method below.
        Intrinsics.throwUninitializedPropertyAccessException("playlistDetailsDto");
        throw null;
    }

    @Override // app.library.actions.ContentDetailsMenuActionService
    public PlaylistActionState getPlaylistAction() {
        PlaylistDetailsDto playlistDetailsDto = this.playlistDetails;
        if (playlistDetailsDto != null) {
            // Editorial playlists report NOT_ADDED and all others report ADDED. For example, a
            // non-editorial playlist gives ADDED.
            return playlistDetailsDto.isEditorial() ? PlaylistActionState.NOT_ADDED : PlaylistActionState.ADDED;
        }
        Intrinsics.throwUninitializedPropertyAccessException("playlistDetailsDto");
        throw null;
    }

    @Override // app.library.actions.ContentDetailsMenuActionService
    public boolean allStreamable(List<AudioTrackDto> list) {
        // Before a playlist is loaded this returns false without consulting the base check.
        if (isUserAllowed()) {
            // A null list means the loaded playlist's tracks; a non-null list is checked as given.
            if (list == null) {
                PlaylistDetailsDto playlistDetailsDto = this.playlistDetails;
                if (playlistDetailsDto != null) {
                    list = playlistDetailsDto.getTracks();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("playlistDetailsDto");
                    throw null;
                }
            }
            // Once a playlist is loaded, the result equals the base verdict.
            if (!super.allStreamable(list)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override // app.library.actions.ContentDetailsMenuActionService
    public boolean isMenuBusy() {
        // Stays false when no playlist is loaded.
        boolean z = false;
        if (isUserAllowed()) {
            PlaylistDetailsDto playlistDetailsDto = this.playlistDetails;
            if (playlistDetailsDto != null) {
                Collection tracks = playlistDetailsDto.getTracks();
                // The menu counts as busy while the loaded playlist has no tracks. A null or empty
                // list gives true; one track or more gives false.
                if (tracks == null || tracks.isEmpty()) {
                    z = true;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("playlistDetailsDto");
                throw null;
            }
        }
        return z;
    }

    @Override // app.library.actions.ContentDetailsMenuActionService
    public boolean isContentInLibrary(LibraryItem libraryItem) {
        DownloadViewModel downloadViewModel = this.downloadViewModel;
        PlaylistDetailsDto playlistDetailsDto = this.playlistDetails;
        if (playlistDetailsDto != null) {
            // The argument is ignored. The result is true when the download view model lists the
            // playlist in the library, or when downloaded content is included and there is no
            // connection. For example, includeDownloaded true while offline gives true even if
            // isInLibrary is false.
            return downloadViewModel.isInLibrary(playlistDetailsDto) || (getIncludeDownloaded() && !this.connectivityService.isConnected());
        }
        Intrinsics.throwUninitializedPropertyAccessException("playlistDetailsDto");
        throw null;
    }

    @Override // app.library.actions.ContentDetailsMenuActionService
    public boolean isUserAllowed() {
        // Only this null check decides the result.
        return this.playlistDetails != null;
    }

    @Override // app.library.actions.ContentDetailsMenuActionService
    public boolean isIdBeingProcessed(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        PlaylistDetailsDto playlistDetailsDto = this.playlistDetails;
        if (playlistDetailsDto == null) {
            Intrinsics.throwUninitializedPropertyAccessException("playlistDetailsDto");
            throw null;
        } else if (Intrinsics.areEqual(id, playlistDetailsDto.getId())) {
            return true;
        } else {
            PlaylistDetailsDto playlistDetailsDto2 = this.playlistDetails;
            if (playlistDetailsDto2 != null) {
                return Intrinsics.areEqual(id, playlistDetailsDto2.getIdQobuz());
            }
            Intrinsics.throwUninitializedPropertyAccessException("playlistDetailsDto");
            throw null;
        }
    }

    @Override // app.library.actions.ContentDetailsMenuActionService
    public void beginRemoveContentFromLibrary(LibraryItem libraryItem) {
        // Does nothing while isDownloadBusy is true. Otherwise the removal is tracked for
        // analytics and the ongoing action is set first, so it is already
        // REMOVING_CONTENT_FROM_LIBRARY when removeFromLibrary is called.
        if (!isDownloadBusy()) {
            PlaylistDetailsDto playlistDetailsDto = this.playlistDetails;
            if (playlistDetailsDto != null) {
                trackPlaylistRemovedFromLibrary(playlistDetailsDto);
                setOngoingAction(MenuOnGoingAction.REMOVING_CONTENT_FROM_LIBRARY);
                DownloadViewModel downloadViewModel = this.downloadViewModel;
                PlaylistDetailsDto playlistDetailsDto2 = this.playlistDetails;
                if (playlistDetailsDto2 != null) {
                    downloadViewModel.removeFromLibrary(playlistDetailsDto2);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("playlistDetailsDto");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("playlistDetailsDto");
                throw null;
            }
        }
    }

    /**
     * The base removal runs first, then the playlist's own download is removed.
     */
    @Override // app.library.actions.ContentDetailsMenuActionService
    public void removeDownloadedContent(boolean z, LibraryItem libraryItem) {
        super.removeDownloadedContent(z, libraryItem);
        DownloadViewModel downloadViewModel = this.downloadViewModel;
        PlaylistDetailsDto playlistDetailsDto = this.playlistDetails;
        // If no playlist is loaded, the base removal has already run when this throws.
        if (playlistDetailsDto != null) {
            downloadViewModel.removeDownloadedContent(playlistDetailsDto);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("playlistDetailsDto");
            throw null;
        }
    }

    @Override // app.library.actions.ContentDetailsMenuActionService
    public void addContentNextToPlay(LibraryItem libraryItem) {
        // A null item falls back to the loaded playlist itself, used as the LibraryItem.
        // addContentNextToPlay, addContentToQueue and shareItem all use this same fallback.
        if (libraryItem == null) {
            libraryItem = this.playlistDetails;
            if (libraryItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playlistDetailsDto");
                throw null;
            }
        }
        super.addContentNextToPlay(libraryItem);
    }

    @Override // app.library.actions.ContentDetailsMenuActionService
    public void addContentToLibrary(LibraryItem libraryItem) {
        // The argument is ignored. The add is tracked and the ongoing action becomes
        // ADDING_CONTENT_TO_LIBRARY before the view model receives the playlist and its family
        // type.
        PlaylistDetailsDto playlistDetailsDto = this.playlistDetails;
        if (playlistDetailsDto != null) {
            trackPlaylistAddedToLibrary(playlistDetailsDto);
            setOngoingAction(MenuOnGoingAction.ADDING_CONTENT_TO_LIBRARY);
            DownloadViewModel downloadViewModel = this.downloadViewModel;
            PlaylistDetailsDto playlistDetailsDto2 = this.playlistDetails;
            if (playlistDetailsDto2 != null) {
                downloadViewModel.addToLibrary(playlistDetailsDto2, this.familyType);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("playlistDetailsDto");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("playlistDetailsDto");
            throw null;
        }
    }

    @Override // app.library.actions.ContentDetailsMenuActionService
    public void collectContents(List<LibraryItem> list) {
        // Appends exactly one item, the loaded playlist, so the caller's list must accept
        // additions; an unmodifiable list throws UnsupportedOperationException.
        Intrinsics.checkNotNullParameter(list, "list");
        PlaylistDetailsDto playlistDetailsDto = this.playlistDetails;
        if (playlistDetailsDto != null) {
            list.add(playlistDetailsDto);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("playlistDetailsDto");
            throw null;
        }
    }

    /**
     * The argument is ignored; the event is always logged for this playlist.
     */
    @Override // app.library.actions.ContentDetailsMenuActionService
    public void trackAddedToPlaylist(LibraryItem libraryItem) {
        PlaylistDetailsDto playlistDetailsDto = this.playlistDetails;
        if (playlistDetailsDto != null) {
            super.trackAddedToPlaylist(playlistDetailsDto);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("playlistDetailsDto");
            throw null;
        }
    }

    @Override // app.library.actions.ContentDetailsMenuActionService
    public void addContentToQueue(LibraryItem libraryItem) {
        if (libraryItem == null) {
            libraryItem = this.playlistDetails;
            if (libraryItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playlistDetailsDto");
                throw null;
            }
        }
        super.addContentToQueue(libraryItem);
    }

    @Override // app.library.actions.ContentDetailsMenuActionService
    public void shareItem(LibraryItem libraryItem) {
        if (libraryItem == null) {
            libraryItem = this.playlistDetails;
            if (libraryItem == null) {
                Intrinsics.throwUninitializedPropertyAccessException("playlistDetailsDto");
                throw null;
            }
        }
        super.shareItem(libraryItem);
    }

    /**
     * Not an override. The argument is ignored, and the loaded playlist's download is cancelled
     * through cancelDownloadContent without changing the ongoing action or recording analytics.
     */
    public void removeFromLibrary(LibraryItem libraryItem) {
        DownloadViewModel downloadViewModel = this.downloadViewModel;
        PlaylistDetailsDto playlistDetailsDto = this.playlistDetails;
        if (playlistDetailsDto != null) {
            downloadViewModel.cancelDownloadContent(playlistDetailsDto);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("playlistDetailsDto");
            throw null;
        }
    }

    @Override // app.library.actions.ContentDetailsMenuActionService
    public boolean isPlayable(LibraryItem libraryItem) {
        // True only when the playlist has a non-empty description
        boolean z = false;
        // Before a playlist is loaded the result is false.
        if (isUserAllowed()) {
            PlaylistDetailsDto playlistDetailsDto = this.playlistDetails;
            if (playlistDetailsDto != null) {
                if (playlistDetailsDto.getDescription().length() > 0) {
                    z = true;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("playlistDetailsDto");
                throw null;
            }
        }
        return z;
    }

    @Override // app.library.actions.ContentDetailsMenuActionService
    public void startDownloadingContent() {
        // The ongoing action is set before any check, so it is DOWNLOADING_CONTENT even when the
        // missing-playlist exception follows.
        setOngoingAction(MenuOnGoingAction.DOWNLOADING_CONTENT);
        DownloadViewModel downloadViewModel = this.downloadViewModel;
        PlaylistDetailsDto playlistDetailsDto = this.playlistDetails;
        if (playlistDetailsDto != null) {
            Objects.requireNonNull(downloadViewModel);
            Intrinsics.checkNotNullParameter(playlistDetailsDto, "playlistDetailsDto");
            String contentId = playlistDetailsDto.getContentId();
            // The current content id is recorded, and a DOWNLOADING event keyed by that id is set,
            // before the download work is handed off.
            downloadViewModel.setCurrentContentId(contentId);
            downloadViewModel.getDownloadingStates().setValue(new SingleEvent<>(new kotlin.Pair<>(contentId, DownloadingState.DOWNLOADING)));
            // A DownloadPlaylistContinuation for this playlist is passed to Q0 together with the
            // view model's viewModelScope.
            w.a.a.a.w0.m.g1.a.Q0(ViewModelKt.getViewModelScope(downloadViewModel), null, null, new DownloadPlaylistContinuation(downloadViewModel, playlistDetailsDto, null), 3, null);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("playlistDetailsDto");
        throw null;
    }

    @Override // app.library.actions.ContentDetailsMenuActionService
    public LibraryItem findContentById(String str) {
        // The id must be non-null but is otherwise ignored: the loaded playlist is returned for
        // any id.
        Intrinsics.checkNotNullParameter(str, "id");
        PlaylistDetailsDto playlistDetailsDto = this.playlistDetails;
        if (playlistDetailsDto != null) {
            return playlistDetailsDto;
        }
        Intrinsics.throwUninitializedPropertyAccessException("playlistDetailsDto");
        throw null;
    }

    @Override // app.library.actions.ContentDetailsMenuActionService
    public AudioTrackDto findTrackById(String str) {
        Object obj;
        Intrinsics.checkNotNullParameter(str, "trackId");
        PlaylistDetailsDto playlistDetailsDto = this.playlistDetails;
        if (playlistDetailsDto != null) {
            // A linear scan by content id returns the first matching track, or null when none
            // matches. For example, tracks with ids a and b and the id b return the second track.
            Iterator<AudioTrackDto> it = playlistDetailsDto.getTracks().iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (Intrinsics.areEqual(((AudioTrackDto) obj).getContentId(), str)) {
                    break;
                }
            }
            return (AudioTrackDto) obj;
        }
        Intrinsics.throwUninitializedPropertyAccessException("playlistDetailsDto");
        throw null;
    }

    @Override // app.library.actions.ContentDetailsMenuActionService
    public LibraryActionState getLibraryState(LibraryItem libraryItem) {
        if (!isUserAllowed()) {
            return LibraryActionState.NONE;
        }
        PlaylistDetailsDto playlistDetailsDto = this.playlistDetails;
        if (playlistDetailsDto != null) {
            // Returns NONE before loading and for non-editorial playlists. An editorial playlist
            // gives ADDED or NOT_ADDED from isContentInLibrary, so an editorial playlist that is
            // offline with downloaded content included reads ADDED.
            return !playlistDetailsDto.isEditorial() ? LibraryActionState.NONE : isContentInLibrary(null) ? LibraryActionState.ADDED : LibraryActionState.NOT_ADDED;
        }
        Intrinsics.throwUninitializedPropertyAccessException("playlistDetailsDto");
        throw null;
    }
}
