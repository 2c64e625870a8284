package app.playlist.viewmodel;

import com.sydarix.qub.common.media.dto.playlist.PlaylistDto;
import com.sydarix.qub.toolbox.music.playlist.PlaylistsFragment;
import com.sydarix.qub.toolbox.music.track.TracksListModel;

import app.media.library.model.LibraryItem;
import app.playlist.addtracks.AddTracksToPlaylistCoroutine;
import app.playlist.addtracks.AddTracksViewModel;
import app.playlist.adapter.PlaylistClickCallback;

import java.util.List;
import java.util.Objects;

/**
 * Adds the fragment's pending tracks to the tapped playlist, then follows isLoading to report the
 * outcome.
 */
public final class PlaylistClickCallbackImpl implements PlaylistClickCallback {
    public final PlaylistsFragment fragment;

    public PlaylistClickCallbackImpl(PlaylistsFragment playlistsFragment) {
        this.fragment = playlistsFragment;
    }

    @Override
    public void onPlaylistClick(PlaylistDto playlistDto) {
        String id;
        // Nothing happens when the playlist, its id, the tracks model or its list is null.
        if (playlistDto != null && (id = playlistDto.getId()) != null) {
            TracksListModel tracksListModel = (TracksListModel) this.fragment.tracksModel.getValue();
            if (tracksListModel != null) {
                List<String> list = tracksListModel.getList();
                if (list != null) {
                    AddTracksViewModel addTracksViewModel = (AddTracksViewModel) this.fragment.repository.getValue();
                    // tracksModel is read a second time to get the container. A null model or
                    // container is passed on as null.
                    TracksListModel tracksListModel2 = (TracksListModel) this.fragment.tracksModel.getValue();
                    LibraryItem container = tracksListModel2 != null ? tracksListModel2.getContainer() : null;
                    Objects.requireNonNull(addTracksViewModel);
                    w.w.c.i.f(id, "playlistId");
                    w.w.c.i.f(list, "items");
                    // Adds the tracks to the chosen playlist in the view model's scope
                    w.a.a.a.w0.m.g1.a.Q0(o0.h.a.p(addTracksViewModel), null, null, new AddTracksToPlaylistCoroutine(addTracksViewModel, id, list, container, null), 3, null);
                    PlaylistsFragment playlistsFragment = this.fragment;
                    ((AddTracksViewModel) playlistsFragment.repository.getValue()).isLoading.f(playlistsFragment, new AddContentResultObserver<>(playlistsFragment));
                }
            }
        }
    }
}
