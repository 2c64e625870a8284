package app.media.detail;

import app.network2.RemoteFirstDataSourceLogic;

import kotlin.coroutines.Continuation;

/**
 * Album detail source: fetchRemote fetches the detail remotely, and fetchLocal reads the locally
 * stored album.
 */
public final class AlbumDataSource extends RemoteFirstDataSourceLogic {

    public final AlbumRepository albumRepository;

    public AlbumDataSource(AlbumRepository albumRepository) {
        this.albumRepository = albumRepository;
    }

    @Override
    public Object fetchRemote(Object obj, Continuation continuation) {
        AlbumRepository.AlbumInfo albumInfo = (AlbumRepository.AlbumInfo) obj;
        AlbumRepository albumRepository = this.albumRepository;
        // A null key sends null for all three ids. Here the slug comes first, while fetchLocal
        // passes it last.
        return albumRepository.getEntityDetailProvider().searchContent(albumInfo != null ? albumInfo.getSlug() : null, false, albumInfo != null ? albumInfo.getIdPfu() : null, albumInfo != null ? albumInfo.getIdQobuz() : null, "MUSIC_ALBUM", null, null, continuation);
    }

    @Override
    public Object fetchLocal(Object obj, Continuation continuation) {
        AlbumRepository.AlbumInfo albumInfo = (AlbumRepository.AlbumInfo) obj;
        // Argument order differs from fetchRemote: the ids come first and the slug last.
        return this.albumRepository.getLocalAlbum(albumInfo != null ? albumInfo.getIdQobuz() : null, albumInfo != null ? albumInfo.getIdPfu() : null, albumInfo != null ? albumInfo.getSlug() : null, continuation);
    }
}
