/*
 * Handles a tap on a playlist by sending the fragment's pending track ids to the tapped playlist
 * and then watching for the outcome. It goes ahead only when the DTO, its id, the fragment's
 * tracks model and that model's list are all non-null; otherwise the tap does nothing. The work
 * goes through the fragment's AddTracksViewModel. The result is reported by an
 * AddContentResultObserver attached to that view model's isLoading value.
 */
package app.playlist.viewmodel;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.internal.Intrinsics;

import com.sydarix.qub.common.media.dto.playlist.PlaylistDto;
import com.sydarix.qub.toolbox.music.playlist.PlaylistsFragment;
import com.sydarix.qub.toolbox.music.track.TracksListModel;

import app.media.library.model.LibraryItem;
import app.playlist.addtracks.AddTracksToPlaylistCoroutineKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.playlist.addtracks.AddTracksViewModel;
import app.playlist.adapter.PlaylistClickCallback;

import java.util.List;
import java.util.Objects;

public final class PlaylistClickCallbackImpl implements PlaylistClickCallback {
    public final PlaylistsFragment fragment;

    public PlaylistClickCallbackImpl(PlaylistsFragment playlistsFragment) {
        this.fragment = playlistsFragment;
    }

    @Override
    public void onPlaylistClick(PlaylistDto playlistDto) {
        String id;
        if (playlistDto != null && (id = playlistDto.getId()) != null) {
            TracksListModel tracksListModel = this.fragment.getTracksModel();
            if (tracksListModel != null) {
                List<String> list = tracksListModel.getList();
                if (list != null) {
                    AddTracksViewModel addTracksViewModel = this.fragment.getRepository();
                    // The tracks model is fetched again to get its container, and the container is
                    // passed as null if this second read returns no model.
                    TracksListModel tracksListModel2 = this.fragment.getTracksModel();
                    LibraryItem container = tracksListModel2 != null ? tracksListModel2.getContainer() : null;
                    // A null view model fails here with a NullPointerException before any work is
                    // started.
                    Objects.requireNonNull(addTracksViewModel);
                    Intrinsics.checkNotNullParameter(id, "playlistId");
                    Intrinsics.checkNotNullParameter(list, "items");
                    // Adds the tracks to the chosen playlist in the view model's scope
                    w.a.a.a.w0.m.g1.a.Q0(ViewModelKt.getViewModelScope(addTracksViewModel), null, null, (Function2) (scope, continuation) -> AddTracksToPlaylistCoroutineKt.addTracksToPlaylist(addTracksViewModel, id, list, container, (Continuation) continuation), 3, null);
                    // Each qualifying tap attaches a fresh observer that uses the fragment as its
                    // lifecycle owner.
                    PlaylistsFragment playlistsFragment = this.fragment;
                    playlistsFragment.getRepository().isLoading().observe(playlistsFragment, new AddContentResultObserver<>(playlistsFragment));
                }
            }
        }
    }
}
