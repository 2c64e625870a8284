package app.player.trackmenu;

import com.sydarix.qub.common.media.dto.AudioTrackDto;
import com.sydarix.qub.common.media.dto.library.FamilyTypeEnum;
import com.sydarix.qub.toolbox.moreMenu.action.LibraryActionState;
import com.sydarix.qub.toolbox.moreMenu.action.PlaylistActionState;

import java.util.List;

import app.client.core.domain.analytics.AnalyticsEventService;
import app.network.ConnectivityService;
import app.client.core.domain.media.content.item.ContentItem;
import app.client.core.domain.media.library.usecase.RemovePersonalPlaylistUseCase;
import app.client.core.domain.share.ShareContentUseCase;
import app.download.viewmodel.DownloadViewModel;
import app.library.actions.ContentDetailsMenuActionService;
import app.client.core.ui.player.PlayerSharedViewModel;

import kotlin.jvm.internal.Intrinsics;

import l0.a.a.l;

import o0.o.c0;

/**
 * Menu model for the single track in audioTrackDto; most list-oriented hooks return fixed answers.
 */
public final class TrackMoreMenuViewModel extends ContentDetailsMenuActionService {
    /**
     * Stays null until a track is assigned; isUserAllowed reports that state.
     */
    public AudioTrackDto audioTrackDto;
    public final ConnectivityService connectivityService;
    public final c0<Boolean> enabledState;
    public final DownloadViewModel downloadViewModel;

    public TrackMoreMenuViewModel(DownloadViewModel downloadViewModel, ConnectivityService connectivityService, AnalyticsEventService analyticsEventService, ShareContentUseCase shareContentUseCase, RemovePersonalPlaylistUseCase removePersonalPlaylistUseCase, FamilyTypeEnum familyTypeEnum, PlayerSharedViewModel playerSharedViewModel) {
        super(downloadViewModel, connectivityService, analyticsEventService, shareContentUseCase, removePersonalPlaylistUseCase, familyTypeEnum, playerSharedViewModel, null);
        this.downloadViewModel = downloadViewModel;
        this.connectivityService = connectivityService;
        // Created before the loader receives this instance, so the field is already set when the
        // loader can reach it.
        this.enabledState = new c0<>();
        w.a.a.a.w0.m.g1.a.Q0(w.a.a.a.w0.m.g1.a.e(l.b), null, null, new TrackMenuStateLoader(this, null), 3, null);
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
    public LibraryActionState getLibraryState(ContentItem item) {
        return LibraryActionState.NONE;
    }

    @Override
    public void collectContents(List<ContentItem> list) {
        AudioTrackDto track = this.audioTrackDto;
        list.add(track);
    }

    @Override
    public boolean isPlayable(ContentItem item) {
        return false;
    }

    @Override
    public boolean isMenuBusy() {
        return true;
    }

    @Override
    public boolean isContentInLibrary(ContentItem item) {
        DownloadViewModel viewModel = this.downloadViewModel;
        // Needs audioTrackDto set; isDownloaded gets it as is.
        AudioTrackDto track = this.audioTrackDto;
        return viewModel.isDownloaded(track) || requiresNetwork && !this.connectivityService.isConnected();
    }

    @Override
    public boolean isIdBeingProcessed(String id) {
        return false;
    }

    @Override
    public ContentItem findContentById(String id) {
        return null;
    }

    @Override
    public AudioTrackDto findTrackById(String trackId) {
        AudioTrackDto found;
        // Needs audioTrackDto set, since its content id is read without a null check.
        AudioTrackDto track = this.audioTrackDto;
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
