package app.media.collection;

import com.sydarix.qub.common.CommonResult;
import com.sydarix.qub.common.media.dto.AlbumDto;
import com.sydarix.qub.common.media.dto.AudioTrackDto;
import com.sydarix.qub.common.media.dto.playlist.PlaylistDetailsDto;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The local collection (downloaded tracks, albums and playlists) kept by the app process:
 * playlists and albums by their content id with their tracks, single tracks by their Qobuz id.
 */
public final class MediaCollectionStore implements MediaCollectionService {
    private final Map<String, PlaylistDetailsDto> playlists = new LinkedHashMap<>();
    private final Map<String, AlbumDto> albums = new LinkedHashMap<>();
    private final Map<String, AudioTrackDto> tracks = new LinkedHashMap<>();

    @Override
    public synchronized Object savePlaylist(PlaylistDetailsDto dto, Continuation<? super Unit> continuation) {
        playlists.put(dto.getContentId(), dto);
        return Unit.INSTANCE;
    }

    /** Drops the playlist and its tracks that no other stored album or playlist holds. */
    @Override
    public synchronized Object deletePlaylistById(String id, Continuation<? super Unit> continuation) {
        PlaylistDetailsDto removed = playlists.remove(id);
        if (removed != null) {
            for (AudioTrackDto track : removed.getTracks()) {
                if (!heldElsewhere(track.getIdQobuz())) {
                    tracks.remove(track.getIdQobuz());
                }
            }
        }
        return Unit.INSTANCE;
    }

    /** Forgets the local copy of the playlist (its tracks stay), so the next read goes remote. */
    @Override
    public synchronized Object unsubscribePlaylist(String id, Continuation<? super Unit> continuation) {
        playlists.remove(id);
        return Unit.INSTANCE;
    }

    /** Replaces a stored playlist; one not stored stays out. */
    @Override
    public synchronized Object updatePlaylist(PlaylistDetailsDto dto, Continuation<? super Unit> continuation) {
        if (playlists.containsKey(dto.getContentId())) {
            playlists.put(dto.getContentId(), dto);
        }
        return Unit.INSTANCE;
    }

    @Override
    public synchronized Object saveTrack(AudioTrackDto dto, Continuation<? super Unit> continuation) {
        tracks.put(dto.getIdQobuz(), dto);
        return Unit.INSTANCE;
    }

    /** Writes the playlist as given, over any stored copy. */
    @Override
    public synchronized Object createPlaylist(PlaylistDetailsDto dto, Continuation<? super Unit> continuation) {
        playlists.put(dto.getContentId(), dto);
        return Unit.INSTANCE;
    }

    /** The tracks of a stored playlist or album (by its content id); an error when neither is stored. */
    @Override
    public synchronized Object fetchPlaylistTracks(String playlistId, Continuation<? super CommonResult<? extends List<AudioTrackDto>>> continuation) {
        PlaylistDetailsDto playlist = playlists.get(playlistId);
        if (playlist != null) {
            return CommonResult.Companion.success(new ArrayList<>(playlist.getTracks()));
        }
        AlbumDto album = albums.get(playlistId);
        if (album != null) {
            return CommonResult.Companion.success(album.getTracks() == null ? new ArrayList<AudioTrackDto>() : new ArrayList<>(album.getTracks()));
        }
        return CommonResult.Companion.error(new Exception("No local playlist or album " + playlistId), null);
    }

    @Override
    public synchronized Object saveAlbum(AlbumDto dto, Continuation<? super Unit> continuation) {
        albums.put(dto.getContentId(), dto);
        return Unit.INSTANCE;
    }

    @Override
    public synchronized Object removeAlbum(AlbumDto dto, Continuation<? super Unit> continuation) {
        albums.remove(dto.getContentId());
        return Unit.INSTANCE;
    }

    @Override
    public synchronized Object removeTrackById(String idQobuz, Continuation<? super Unit> continuation) {
        tracks.remove(idQobuz);
        return Unit.INSTANCE;
    }

    @Override
    public synchronized Object removePlaylist(PlaylistDetailsDto dto, Continuation<? super Unit> continuation) {
        return deletePlaylistById(dto.getContentId(), continuation);
    }

    private boolean heldElsewhere(String idQobuz) {
        for (PlaylistDetailsDto playlist : playlists.values()) {
            for (AudioTrackDto track : playlist.getTracks()) {
                if (track.getIdQobuz().equals(idQobuz)) {
                    return true;
                }
            }
        }
        for (AlbumDto album : albums.values()) {
            if (album.getTracks() != null) {
                for (AudioTrackDto track : album.getTracks()) {
                    if (track.getIdQobuz().equals(idQobuz)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
