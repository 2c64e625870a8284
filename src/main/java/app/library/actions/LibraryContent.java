/*
 * Library-menu variant that decides library membership from the download view model and the
 * network state. getLibraryState turns that answer into NONE, ADDED or NOT_ADDED for the menu. The
 * playback view model and track fetcher reach the superclass as null.
 */
package app.library.actions;

import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum;
import com.sydarix.qub.toolbox.moreMenu.action.LibraryActionState;

import app.analytics2.AnalyticsTracker;
import app.api.service.IdCheck;
import app.api.service.TrackFetcher;
import app.download.viewmodel.DownloadViewModel;
import app.events2.EventListener2;
import app.media.library.model.LibraryItem;
import app.network.ConnectivityService;
import app.player.brightcove.PlaybackViewModel;

public final class LibraryContent extends BaseLibraryContent {

    /**
     * Shadows the parent's field of the same name; both hold the constructor argument.
     */
    public final DownloadViewModel downloadViewModel;
    public final ConnectivityService connectivityService;

    public LibraryContent(DownloadViewModel downloadViewModel,
            ConnectivityService connectivityService,
            AnalyticsTracker analyticsEventService,
            EventListener2 shareContentUseCase,
            IdCheck removePersonalPlaylistUseCase,
            FamilyTypeEnum familyTypeEnum,
            PlaybackViewModel playbackViewModel,
            TrackFetcher trackFetcher,
            int defaultsMask) {
        super(downloadViewModel,
                connectivityService,
                analyticsEventService,
                shareContentUseCase,
                removePersonalPlaylistUseCase,
                familyTypeEnum,
                null,
                null);
        this.downloadViewModel = downloadViewModel;
        this.connectivityService = connectivityService;
    }

    @Override
    public boolean isContentInLibrary(LibraryItem contentDto) {
        // While offline with downloaded items included, every item, even null, counts as in the
        // library; e.g. includeDownloaded true and disconnected gives true whatever the view model
        // says.
        return (contentDto != null && downloadViewModel.isInLibrary(contentDto))
                || (getIncludeDownloaded() && !connectivityService.isConnected());
    }

    @Override
    public LibraryActionState getLibraryState(LibraryItem contentDto) {
        // Items that cannot interact with the library get NONE before membership is checked; a
        // null item skips this test and falls through to isContentInLibrary.
        if (contentDto != null && !contentDto.canInteractWithLibrary()) {
            return LibraryActionState.NONE;
        } else if (isContentInLibrary(contentDto)) {
            return LibraryActionState.ADDED;
        } else {
            return LibraryActionState.NOT_ADDED;
        }
    }

}
