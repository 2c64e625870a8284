/*
 * Loads fetched playlist details into the customise screen's draggable track list. When the
 * details carry at least one track, it gives the adapter two separate mutable copies of them, one
 * to edit and one kept as originalTracks, and then redraws every row.
 */
package app.playlist.customisation;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.Observer;

import com.sydarix.qub.common.media.dto.AudioTrackDto;
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto;
import com.sydarix.qub.toolbox.music.playlist.personal.customisation.CustomizePlaylistFragment;

import java.util.List;


public final class PlaylistTracksObserver implements Observer {
    public final CustomizePlaylistFragment fragment;

    public PlaylistTracksObserver(CustomizePlaylistFragment customizePlaylistFragment) {
        this.fragment = customizePlaylistFragment;
    }

    @Override
    public final void onChanged(Object o) {
        PlaylistDetailsDto playlistDetailsDto = (PlaylistDetailsDto) o;
        // An empty track list leaves the adapter untouched, so any rows shown earlier stay on
        // screen.
        if (!playlistDetailsDto.getTracks().isEmpty()) {
            DraggableTracksAdapter draggableTracksAdapter = this.fragment.draggableTracksAdapter;
            List<AudioTrackDto> listOfTracks = playlistDetailsDto.getTracks();
            draggableTracksAdapter.tracks = CollectionsKt.toMutableList(listOfTracks);
            // Using two copies instead of one shared list keeps drags and swipes on tracks from
            // also changing originalTracks.
            draggableTracksAdapter.originalTracks = CollectionsKt.toMutableList(listOfTracks);
            draggableTracksAdapter.notifyDataSetChanged();
        }
    }
}
