package app.di.definitions;

import app.api.remote.AlbumRemote;
import app.api.remote.PlaylistDetailsRemote;
import app.content.FetchContentTrackIdListUseCase;

/**
 * Builds a FetchContentTrackIdListUseCase from two remotes. Each remote is selected by its own
 * qualifier: ALBUM_REPOSITORY or PLAYLIST_REPOSITORY.
 */
public final class AlbumRepositoryFactory extends w.w.c.j implements w.w.b.p<v0.b.c.o.a, v0.b.c.l.a, FetchContentTrackIdListUseCase> {
    public static final AlbumRepositoryFactory INSTANCE = new AlbumRepositoryFactory();

    public AlbumRepositoryFactory() {
        super(2);
    }

    @Override
    public FetchContentTrackIdListUseCase p(v0.b.c.o.a definitionScope, v0.b.c.l.a definitionParams) {
        v0.b.c.o.a $receiver = definitionScope;
        v0.b.c.m.b albumQualifier = h.d.b.a.a.j0($receiver, "$receiver", definitionParams, "it", "ALBUM_REPOSITORY", "name", "ALBUM_REPOSITORY");
        AlbumRemote albumRemote = (AlbumRemote) $receiver.b(w.w.c.x.a(AlbumRemote.class), albumQualifier, null);
        v0.b.c.m.b playlistQualifier = h.d.b.a.a.h0("PLAYLIST_REPOSITORY", "name", "PLAYLIST_REPOSITORY");
        // The album remote stays the first constructor argument and the playlist remote the
        // second.
        return new FetchContentTrackIdListUseCase(albumRemote, (PlaylistDetailsRemote) $receiver.b(w.w.c.x.a(PlaylistDetailsRemote.class), playlistQualifier, null));
    }
}
