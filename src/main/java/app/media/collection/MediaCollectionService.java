/*
 * Suspending operations that save, create, update, unsubscribe and remove playlists, albums and
 * tracks, mostly by passing whole DTOs, plus one query that lists a playlist's tracks.
 */
package app.media.collection;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.media.dto.AlbumDto;
import com.sydarix.qub.common.media.dto.AudioTrackDto;
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface MediaCollectionService {
    Object savePlaylist(PlaylistDetailsDto dto, Continuation<? super Unit> continuation);

    Object deletePlaylistById(String id, Continuation<? super Unit> continuation);

    Object unsubscribePlaylist(String id, Continuation<? super Unit> continuation);

    Object updatePlaylist(PlaylistDetailsDto dto, Continuation<? super Unit> continuation);

    Object saveTrack(AudioTrackDto dto, Continuation<? super Unit> continuation);

    Object createPlaylist(PlaylistDetailsDto dto, Continuation<? super Unit> continuation);

    /**
     * This query is the only member that returns data, wrapped in a CommonResult; every other
     * member completes with Unit.
     */
    Object fetchPlaylistTracks(String playlistId, Continuation<? super CommonResult<? extends List<AudioTrackDto>>> continuation);

    Object saveAlbum(AlbumDto dto, Continuation<? super Unit> continuation);

    Object removeAlbum(AlbumDto dto, Continuation<? super Unit> continuation);

    /**
     * Tracks are removed by id alone, while removeAlbum and removePlaylist take the full DTO.
     */
    Object removeTrackById(String idQobuz, Continuation<? super Unit> continuation);

    Object removePlaylist(PlaylistDetailsDto dto, Continuation<? super Unit> continuation);
}
