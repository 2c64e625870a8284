package app.media.detail;

import app.network2.RemoteFirstDataSourceLogic;

import kotlin.coroutines.Continuation;

/**
 * Playlist detail source: fetchRemote fetches the detail remotely, and fetchLocal reads the locally
 * stored playlist.
 */
public final class PlaylistDataSource extends RemoteFirstDataSourceLogic {

    public final PlaylistRepository playlistRepository;

    public PlaylistDataSource(PlaylistRepository playlistRepository) {
        this.playlistRepository = playlistRepository;
    }

    @Override
    public Object fetchRemote(Object obj, Continuation continuation) {
        PlaylistInfo playlistInfo = (PlaylistInfo) obj;
        PlaylistRepository playlistRepository = this.playlistRepository;
        // A null key sends null for every id. The slug goes first here but last in fetchLocal.
        return playlistRepository.getEntityDetailProvider().searchContent(playlistInfo != null ? playlistInfo.slug : null, false, playlistInfo != null ? playlistInfo.idPfu : null, playlistInfo != null ? playlistInfo.idQobuz : null, "MUSIC_PLAYLIST", null, null, continuation);
    }

    @Override
    public Object fetchLocal(Object obj, Continuation continuation) {
        PlaylistInfo playlistInfo = (PlaylistInfo) obj;
        // Argument order differs from fetchRemote: the ids come first and the slug last.
        return playlistRepository.getLocalPlaylist(playlistInfo != null ? playlistInfo.idQobuz : null, playlistInfo != null ? playlistInfo.idPfu : null, playlistInfo != null ? playlistInfo.slug : null, continuation);
    }
}
