/*
 * Menu action service for a single track. The track is stored in the public audioTrackDto field
 * after construction, and most overrides either answer about that one track or return fixed
 * values. Library state is judged from downloads and connectivity, and lookups by id match only
 * this track. The constructor passes the main dispatcher and a function that runs
 * ObserveConnectionStatusAction for this view model to a helper. Methods that read audioTrackDto
 * need it set first; isUserAllowed reports whether it is.
 */
package app.player.trackmenu;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.MutableLiveData;

import com.sydarix.qub.common.media.dto.AudioTrackDto;
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum;
import com.sydarix.qub.toolbox.moreMenu.action.LibraryActionState;
import com.sydarix.qub.toolbox.moreMenu.action.PlaylistActionState;

import java.util.List;

import app.analytics2.AnalyticsTracker;
import app.network.ConnectivityService;
import app.media.library.model.LibraryItem;
import app.api.service.IdCheck;
import app.events2.EventListener2;
import app.download.viewmodel.DownloadViewModel;
import app.library.actions.ContentDetailsMenuActionService;
import app.player.brightcove.PlaybackViewModel;

import kotlin.jvm.internal.Intrinsics;



public final class TrackMoreMenuViewModel extends ContentDetailsMenuActionService {
    /**
     * Must be assigned from outside before use; collectContents, isContentInLibrary and
     * findTrackById dereference it directly.
     */
    public AudioTrackDto audioTrackDto;
    public final ConnectivityService connectivityService;
    public final MutableLiveData<Boolean> enabledState;
    public final DownloadViewModel downloadViewModel;

    public TrackMoreMenuViewModel(DownloadViewModel downloadViewModel, ConnectivityService connectivityService, AnalyticsTracker analyticsEventService, EventListener2 shareContentUseCase, IdCheck removePersonalPlaylistUseCase, FamilyTypeEnum familyTypeEnum, PlaybackViewModel playerSharedViewModel) {
        super(downloadViewModel, connectivityService, analyticsEventService, shareContentUseCase, removePersonalPlaylistUseCase, familyTypeEnum, playerSharedViewModel, null);
        this.downloadViewModel = downloadViewModel;
        this.connectivityService = connectivityService;
        this.enabledState = new MutableLiveData<>();
        // The lambda builds a new ObserveConnectionStatusAction bound to this view model on each
        // call and forwards the coroutine scope and continuation to it.
        w.a.a.a.w0.m.g1.a.Q0(w.a.a.a.w0.m.g1.a.e(Dispatchers.getMain()), null, null, (Function2) (scope, continuation) -> new ObserveConnectionStatusAction(this).invoke((CoroutineScope) scope, (Continuation) continuation), 3, null);
    }

    @Override
    public List<AudioTrackDto> getTracks() {
        return null;
    }

    @Override
    public PlaylistActionState getPlaylistAction() {
        return PlaylistActionState.NOT_ADDED;
    }

    @Override
    public LibraryActionState getLibraryState(LibraryItem item) {
        return LibraryActionState.NONE;
    }

    /**
     * Adds exactly one entry, the current track, to the caller's list; an unset field adds null.
     */
    @Override
    public void collectContents(List<LibraryItem> list) {
        AudioTrackDto track = this.audioTrackDto;
        list.add(track);
    }

    @Override
    public boolean isPlayable(LibraryItem item) {
        return false;
    }

    @Override
    public boolean isMenuBusy() {
        return true;
    }

    @Override
    public boolean isContentInLibrary(LibraryItem item) {
        DownloadViewModel viewModel = this.downloadViewModel;
        // Needs audioTrackDto set; isDownloaded gets its content id.
        AudioTrackDto track = this.audioTrackDto;
        // True when the track is downloaded, or when downloaded content is included and the device
        // is offline. For example, offline with includeDownloaded true gives true even for a track
        // that is not downloaded. The item argument is not read.
        return viewModel.isDownloaded(track.getContentId()) || getIncludeDownloaded() && !this.connectivityService.isConnected();
    }

    @Override
    public boolean isIdBeingProcessed(String id) {
        return false;
    }

    @Override
    public LibraryItem findContentById(String id) {
        return null;
    }

    @Override
    public AudioTrackDto findTrackById(String trackId) {
        AudioTrackDto found;
        AudioTrackDto track = this.audioTrackDto;
        // Intrinsics.areEqual compares null-safely, so a null id matches only when the track's
        // content id is also null.
        if (Intrinsics.areEqual(trackId, track.getContentId())) {
            found = this.audioTrackDto;
        } else {
            found = null;
        }
        return found;
    }

    @Override
    public boolean isUserAllowed() {
        return this.audioTrackDto != null;
    }
}
