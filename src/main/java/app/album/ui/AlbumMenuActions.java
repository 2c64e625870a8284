/*
 * Album-specific menu action service that keeps the current album and uses it wherever the base
 * class passes a null item or asks for content. Library, download and removal requests are
 * forwarded to the DownloadViewModel, after setting an ongoing-action state and, in some cases,
 * sending analytics. setAlbumDto must be called first: several methods dereference albumDto
 * without a null check, and calling them earlier would throw.
 */
package app.album.ui;

import androidx.lifecycle.ViewModelKt;

import com.sydarix.qub.common.media.dto.AlbumDto;
import com.sydarix.qub.common.media.dto.AudioTrackDto;
import com.sydarix.qub.common.media.dto.DetailsDescriptionDto;
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum;
import com.sydarix.qub.toolbox.download.DownloadingState;
import com.sydarix.qub.toolbox.moreMenu.action.LibraryActionState;
import com.sydarix.qub.toolbox.moreMenu.action.MenuOnGoingAction;
import com.sydarix.qub.toolbox.moreMenu.action.PlaylistActionState;

import app.analytics2.AnalyticsTracker;
import app.api.service.IdCheck;
import app.api.service.TrackFetcher;
import app.download.viewmodel.DownloadAlbumContinuation;
import app.download.viewmodel.DownloadViewModel;
import app.events2.EventListener2;
import app.library.actions.ContentDetailsMenuActionService;
import app.main.SingleEvent;
import app.media.library.model.LibraryItem;
import app.network.ConnectivityService;
import app.player.brightcove.PlaybackViewModel;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class AlbumMenuActions extends ContentDetailsMenuActionService {
    /**
     * Replaced on each setAlbumDto call. Many methods below read it without checking for null.
     */
    public AlbumDto albumDto;
    public final DownloadViewModel downloadViewModel;
    public final ConnectivityService connectivityService;
    /**
     * Kept so addContentToLibrary can pass it to the download view model.
     */
    public final FamilyTypeEnum familyTypeEnum;

    public AlbumMenuActions(DownloadViewModel downloadViewModel, ConnectivityService connectivityService,
            EventListener2 shareContentUseCase, AnalyticsTracker analyticsEventService,
            IdCheck removePersonalPlaylistUseCase, FamilyTypeEnum familyTypeEnum,
            PlaybackViewModel playerSharedViewModel, TrackFetcher fetchContentTrackListUseCase) {
        super(downloadViewModel, connectivityService, analyticsEventService, shareContentUseCase,
                removePersonalPlaylistUseCase, familyTypeEnum, playerSharedViewModel, fetchContentTrackListUseCase);
        this.downloadViewModel = downloadViewModel;
        this.connectivityService = connectivityService;
        this.familyTypeEnum = familyTypeEnum;
    }

    @Override
    public boolean allStreamable(List<AudioTrackDto> list) {
        // A null list falls back to the current album's tracks.
        if (list == null) {
            list = this.albumDto.getTracks();
        }
        return super.allStreamable(list);
    }

    @Override // app.library.actions.ContentDetailsMenuActionService
    public void beginRemoveContentFromLibrary(LibraryItem libraryItem) {
        // Nothing happens, not even analytics, while a download is busy. Otherwise analytics is
        // sent, then the ongoing action is set, then removal is requested.
        if (!isDownloadBusy()) {
            trackAlbumRemovedFromLibrary(this.albumDto);
            setOngoingAction(MenuOnGoingAction.REMOVING_CONTENT_FROM_LIBRARY);
            DownloadViewModel downloadViewModel = this.downloadViewModel;
            downloadViewModel.removeFromLibrary(this.albumDto);
        }
    }

    @Override
    public void collectContents(List<LibraryItem> list) {
        // Always appends exactly one entry, the current album, even when it is null.
        list.add(this.albumDto);
    }

    @Override
    public void addContentNextToPlay(LibraryItem libraryItem) {
        if (libraryItem == null) {
            // A null item means "this album", so the base class always gets the current album.
            libraryItem = this.albumDto;
        }
        super.addContentNextToPlay(libraryItem);
    }

    @Override
    public void addContentToQueue(LibraryItem libraryItem) {
        if (libraryItem == null) {
            libraryItem = this.albumDto;
        }
        super.addContentToQueue(libraryItem);
    }

    @Override
    public void addContentToLibrary(LibraryItem libraryItem) {
        AlbumDto albumDto = this.albumDto;
        // Analytics is skipped without an album, but the add request is still sent with the
        // current value.
        if (albumDto != null) {
            getAnalyticsEventService().trackAlbumAddedToFavorites(albumDto);
        }
        setOngoingAction(MenuOnGoingAction.ADDING_CONTENT_TO_LIBRARY);
        DownloadViewModel downloadViewModel = this.downloadViewModel;
        downloadViewModel.addToLibrary(this.albumDto, this.familyTypeEnum);
    }

    /**
     * The argument is ignored, and the download of the current album is cancelled.
     */
    public void onAlbumAction(LibraryItem libraryItem) {
        DownloadViewModel downloadViewModel = this.downloadViewModel;
        downloadViewModel.cancelDownloadContent(this.albumDto);
    }

    @Override
    public void shareItem(LibraryItem libraryItem) {
        if (libraryItem == null) {
            libraryItem = this.albumDto;
        }
        super.shareItem(libraryItem);
    }

    /**
     * The steps run in order: store the album, set the include flag, select it in the download
     * view model, then derive the ongoing action and publish. The download checks are read only
     * after selectContent has been called.
     */
    public final void setAlbumDto(AlbumDto albumDto, boolean includeDownloaded) {
        this.albumDto = albumDto;
        setIncludeDownloaded(includeDownloaded);
        this.downloadViewModel.selectContent(albumDto);
        MenuOnGoingAction menuOnGoingAction = MenuOnGoingAction.NONE;
        DownloadViewModel downloadViewModel = this.downloadViewModel;
        // For example, pending downloads give DOWNLOADING_CONTENT, and with nothing downloading
        // the state goes back to NONE.
        if (downloadViewModel.isAllDownloading() || downloadViewModel.hasPendingDownloads()) {
            menuOnGoingAction = MenuOnGoingAction.DOWNLOADING_CONTENT;
        }
        setOngoingAction(menuOnGoingAction);
        publishContents();
    }

    @Override
    public void startDownloadingContent() {
        setOngoingAction(MenuOnGoingAction.DOWNLOADING_CONTENT);
        DownloadViewModel downloadViewModel = this.downloadViewModel;
        AlbumDto albumDto = this.albumDto;
        String contentId = albumDto.getContentId();
        // The DOWNLOADING event is posted with the content id before the job is launched, so
        // listeners update right away.
        downloadViewModel.setCurrentContentId(contentId);
        downloadViewModel.getDownloadingStates().setValue(new SingleEvent<>(new kotlin.Pair<>(contentId, DownloadingState.DOWNLOADING)));
        // Starts the download job for the album
        w.a.a.a.w0.m.g1.a.Q0(ViewModelKt.getViewModelScope(downloadViewModel), null, null,
                new DownloadAlbumContinuation(downloadViewModel, albumDto, null), 3, null);
    }

    @Override
    public LibraryItem findContentById(String id) {
        // The id is ignored, because this service only knows one content item.
        return this.albumDto;
    }

    @Override
    public AudioTrackDto findTrackById(String trackId) {
        Object obj;
        AlbumDto albumDto = this.albumDto;
        List<AudioTrackDto> tracks = albumDto.getTracks();
        if (tracks == null) {
            return null;
        }
        // Linear search that returns the first track whose content id equals trackId.
        // Objects.equals makes null ids match each other. It returns null when there are no tracks
        // or no match.
        Iterator<AudioTrackDto> it = tracks.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            Object next = it.next();
            if (Objects.equals(((AudioTrackDto) next).getContentId(), trackId)) {
                obj = next;
                break;
            }
        }
        return (AudioTrackDto) obj;
    }

    @Override // app.library.actions.ContentDetailsMenuActionService
    public List<AudioTrackDto> getTracks() {
        return this.albumDto.getTracks();
    }

    @Override
    public boolean isIdBeingProcessed(String id) {
        // True only for the current album's id.
        return Objects.equals(id, this.albumDto.getContentId());
    }

    @Override
    public boolean isMenuBusy() {
        List<AudioTrackDto> tracks = this.albumDto.getTracks();
        // The menu counts as busy while the album has no tracks, whether the list is null or
        // empty.
        return tracks == null || tracks.isEmpty();
    }

    @Override
    public boolean isContentInLibrary(LibraryItem libraryItem) {
        AlbumDto albumDto = this.albumDto;
        if (albumDto != null && this.downloadViewModel.isInLibrary(albumDto)) {
            return true;
        }
        // When the album is not in the library, it still counts as in library when downloaded
        // items are included and the device is offline.
        return getIncludeDownloaded() && !this.connectivityService.isConnected();
    }

    @Override
    public boolean isPlayable(LibraryItem libraryItem) {
        AlbumDto albumDto = this.albumDto;
        CharSequence charSequence = null;
        // Playability here depends only on a non-empty description. A null description or "" gives
        // false.
        DetailsDescriptionDto detailsDescription = albumDto.getDetailsDescription();
        if (detailsDescription != null) {
            charSequence = detailsDescription.getDescription();
        }
        return !(charSequence == null || charSequence.length() == 0);
    }

    @Override
    public boolean isUserAllowed() {
        // True once any album has been set.
        return this.albumDto != null;
    }

    @Override
    public void removeDownloadedContent(boolean force, LibraryItem libraryItem) {
        // The base removal runs first, then the album-level removal in the download view model.
        super.removeDownloadedContent(force, libraryItem);
        DownloadViewModel downloadViewModel = this.downloadViewModel;
        downloadViewModel.removeDownloadedContent(this.albumDto);
    }

    @Override // app.library.actions.ContentDetailsMenuActionService
    public PlaylistActionState getPlaylistAction() {
        // Albums always report NOT_ADDED for playlists.
        return PlaylistActionState.NOT_ADDED;
    }

    @Override // app.library.actions.ContentDetailsMenuActionService
    public LibraryActionState getLibraryState(LibraryItem libraryItem) {
        // The argument is ignored, and the state comes from the current album.
        return isContentInLibrary(null)
                ? LibraryActionState.ADDED : LibraryActionState.NOT_ADDED;
    }

    @Override
    public void trackAddedToPlaylist(LibraryItem libraryItem) {
        // Always logs the current album, not the passed item.
        super.trackAddedToPlaylist(this.albumDto);
    }
}
