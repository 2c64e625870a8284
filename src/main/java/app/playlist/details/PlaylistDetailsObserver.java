/*
 * Installs each newly observed playlist into the fragment's PlaylistActions. It stores the
 * playlist, sets whether downloaded content counts, selects the playlist in the download view
 * model, recomputes the ongoing action and publishes the contents.
 */
package app.playlist.details;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto;
import com.sydarix.qub.toolbox.moreMenu.action.MenuOnGoingAction;

import java.util.Objects;


public final class PlaylistDetailsObserver implements Observer {
    public final PlaylistDetailsFragment fragment;

    public PlaylistDetailsObserver(PlaylistDetailsFragment playlistDetailsFragment) {
        this.fragment = playlistDetailsFragment;
    }

    @Override // Observer
    public void onChanged(Object o) {
        PlaylistDetailsDto playlistDetailsDto = (PlaylistDetailsDto) o;
        PlaylistActions libraryViewModel = this.fragment.getLibraryViewModel();
        // A null playlist throws NullPointerException here, before anything in the view model
        // changes.
        Intrinsics.checkNotNullExpressionValue(playlistDetailsDto, "it");
        Boolean includeDownloadedFlag = this.fragment.isInLibrary();
        // A null isInLibrary result is treated as false.
        boolean includeDownloaded = includeDownloadedFlag != null ? includeDownloadedFlag.booleanValue() : false;
        Objects.requireNonNull(libraryViewModel);
        Intrinsics.checkNotNullParameter(playlistDetailsDto, "playlistDetailsDto");
        // Both fields are set before selectContent and the downloading checks run, and
        // publishContents runs last so it reads the new values.
        libraryViewModel.playlistDetails = playlistDetailsDto;
        libraryViewModel.setIncludeDownloaded(includeDownloaded);
        libraryViewModel.downloadViewModel.selectContent(playlistDetailsDto);
        // DOWNLOADING_CONTENT is chosen when isAllDownloading or hasPendingDownloads is true,
        // otherwise NONE. For example, with nothing downloading and nothing pending, the action
        // resets to NONE.
        libraryViewModel.setOngoingAction(!libraryViewModel.downloadViewModel.isAllDownloading() && !libraryViewModel.downloadViewModel.hasPendingDownloads() ? MenuOnGoingAction.NONE : MenuOnGoingAction.DOWNLOADING_CONTENT);
        libraryViewModel.publishContents();
    }
}
