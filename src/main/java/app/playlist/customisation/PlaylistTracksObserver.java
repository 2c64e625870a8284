package app.playlist.customisation;

import com.sydarix.qub.common.media.dto.AudioTrackDto;
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto;
import com.sydarix.qub.toolbox.music.playlist.personal.customisation.CustomizePlaylistFragment;

import java.util.List;

import o0.o.d0;

public final class PlaylistTracksObserver<T> implements d0 {
    public final CustomizePlaylistFragment fragment;

    public PlaylistTracksObserver(CustomizePlaylistFragment customizePlaylistFragment) {
        this.fragment = customizePlaylistFragment;
    }

    @Override
    public final void a(Object o) {
        PlaylistDetailsDto playlistDetailsDto = (PlaylistDetailsDto) o;
        // getTracks() must be non-null. An empty list keeps whatever the adapter already holds.
        if (!playlistDetailsDto.getTracks().isEmpty()) {
            DraggableTracksAdapter draggableTracksAdapter = this.fragment.draggableTracksAdapter;
            List<AudioTrackDto> listOfTracks = playlistDetailsDto.getTracks();
            // Both lists are refilled from the same tracks before a single notifyDataSetChanged
            // redraws everything.
            draggableTracksAdapter.tracks = w.s.k.h0(listOfTracks);
            draggableTracksAdapter.originalTracks = w.s.k.h0(listOfTracks);
            draggableTracksAdapter.notifyDataSetChanged();
        }
    }
}
