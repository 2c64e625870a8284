/*
 * Keeps a snapshot list of library items for a content-details menu and answers the menu service's
 * permission and lookup queries from that list. setContents is the entry point and must run before
 * any lookup. It resets the ongoing action, copies the list and, when the list is non-empty,
 * registers this object as the download source. It then either asks the library view model for the
 * status of the deduplicated items or publishes the contents directly. Add and remove calls record
 * the ongoing action before delegating to the download view model.
 */
package app.library.actions;

import com.sydarix.qub.common.media.dto.AudioTrackDto;
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum;
import com.sydarix.qub.toolbox.moreMenu.action.MenuOnGoingAction;
import com.sydarix.qub.toolbox.moreMenu.action.PlaylistActionState;

import app.analytics2.AnalyticsTracker;
import app.api.service.IdCheck;
import app.api.service.TrackFetcher;
import app.download.viewmodel.DownloadViewModel;
import app.events2.EventListener2;
import app.media.library.model.LibraryItem;
import app.network.ConnectivityService;
import app.player.brightcove.PlaybackViewModel;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

public abstract class BaseLibraryContent extends ContentDetailsMenuActionService {

    /**
     * Null until setContents runs, so collectContents and every lookup below require setContents
     * to have been called first.
     */
    public List<LibraryItem> listOfContent;
    /**
     * Same instance passed to the superclass, kept here so this class can call the download view
     * model directly.
     */
    public final DownloadViewModel downloadViewModel;
    public final FamilyTypeEnum familyType;

    public BaseLibraryContent(DownloadViewModel downloadViewModel,
            ConnectivityService connectivityService,
            AnalyticsTracker analyticsEventService,
            EventListener2 shareContentUseCase,
            IdCheck removePersonalPlaylistUseCase,
            FamilyTypeEnum familyTypeEnum,
            PlaybackViewModel playbackViewModel,
            TrackFetcher trackFetcher) {
        super(downloadViewModel,
                connectivityService,
                analyticsEventService,
                shareContentUseCase,
                removePersonalPlaylistUseCase,
                familyTypeEnum,
                playbackViewModel,
                trackFetcher);
        this.downloadViewModel = downloadViewModel;
        this.familyType = familyTypeEnum;
    }

    @Override
    public boolean isUserAllowed() {
        // True once setContents has supplied a list, even an empty one.
        return listOfContent != null;
    }

    @Override
    public void collectContents(List<LibraryItem> list) {
        // Appends to the caller's list rather than replacing it, so entries already in it are
        // kept.
        list.addAll(listOfContent);
    }

    @Override
    public void shareItem(LibraryItem item) {
        // Null items stop here and never reach the superclass share logic.
        if (item == null) return;
        super.shareItem(item);
    }

    @Override
    public void removeDownloadedContent(boolean removeOriginalFiles, LibraryItem contentDto) {
        // The superclass removal runs first, then the download view model is also told to remove
        // the item.
        super.removeDownloadedContent(removeOriginalFiles, contentDto);
        downloadViewModel.removeDownloadedContent(contentDto);
    }

    @Override
    public boolean isPlayable(LibraryItem libraryItem) {
        return false;
    }

    @Override
    public boolean isMenuBusy() {
        return true;
    }

    @Override
    public List<AudioTrackDto> getTracks() {
        return null;
    }

    @Override
    public LibraryItem findContentById(String contentId) {
        // Linear scan that returns the first item whose content id matches, or null when none
        // does; Objects.equals lets a null id match an item whose content id is null.
        LibraryItem found = null;
        for (LibraryItem item : listOfContent) {
            if (Objects.equals(item.getContentId(), contentId)) {
                found = item;
                break;
            }
        }
        return found;
    }

    @Override
    public PlaylistActionState getPlaylistAction() {
        return PlaylistActionState.NOT_ADDED;
    }

    @Override
    public boolean isIdBeingProcessed(String id) {
        LibraryItem found = null;
        for (LibraryItem item : listOfContent) {
            if (Objects.equals(item.getContentId(), id)) {
                found = item;
                break;
            }
        }
        // True only for a matching item that is not an AudioTrackDto: an unknown id gives false,
        // and so does the id of a track.
        return found != null && !(found instanceof AudioTrackDto);
    }

    @Override
    public AudioTrackDto findTrackById(String trackId) {
        LibraryItem found = null;
        for (LibraryItem item : listOfContent) {
            if (Objects.equals(item.getContentId(), trackId)) {
                found = item;
                break;
            }
        }
        // Same first-match search, but the result is returned only when it is an AudioTrackDto,
        // otherwise null.
        return found instanceof AudioTrackDto ? (AudioTrackDto) found : null;
    }

    @Override
    public void beginRemoveContentFromLibrary(LibraryItem contentDto) {
        // The ongoing action is recorded even when contentDto is null, so the menu state changes
        // although nothing is removed.
        setOngoingAction(MenuOnGoingAction.REMOVING_CONTENT_FROM_LIBRARY);
        if (contentDto != null) {
            downloadViewModel.removeFromLibrary(contentDto);
        }
    }

    @Override
    public void addContentToLibrary(LibraryItem contentDto) {
        // As with removal, the action is recorded before the null check, and the add carries this
        // menu's family type.
        setOngoingAction(MenuOnGoingAction.ADDING_CONTENT_TO_LIBRARY);
        if (contentDto != null) {
            downloadViewModel.addToLibrary(contentDto, familyType);
        }
    }

    public final void setContents(List<? extends LibraryItem> listOfContent, boolean includeDownloaded) {
        setOngoingAction(MenuOnGoingAction.NONE);

        // Copying means later changes to the caller's list do not affect lookups here.
        this.listOfContent = new ArrayList<>(listOfContent);
        setIncludeDownloaded(includeDownloaded);

        // Tests the argument; for an empty list the action is still reset and the stored list
        // replaced, but nothing is selected or published.
        if (!listOfContent.isEmpty()) {
            downloadViewModel.selectContent(new TrackDownloadSource(this));
            if (getIncludeDownloaded()) {
                // LinkedHashSet drops duplicates but keeps first-occurrence order, e.g. [A, B, A]
                // becomes [A, B], using LibraryItem equality.
                downloadViewModel.getLibraryViewModel().loadLibraryStatus(new ArrayList<>(new LinkedHashSet<>(this.listOfContent)));
            } else {
                publishContents();
            }
        }
    }
}
