package app.di.definitions;

import app.api.remote.AlbumRemote;
import app.api.remote.PlaylistDetailsRemote;
import app.content.FetchContentTrackListUseCase;

/**
 * Builds a FetchContentTrackListUseCase. It is wired the same way as
 * FetchContentTrackIdListUseCase, with ALBUM_REPOSITORY and PLAYLIST_REPOSITORY qualifiers.
 */
public final class PlaylistRepositoryFactory extends w.w.c.j implements w.w.b.p<v0.b.c.o.a, v0.b.c.l.a, FetchContentTrackListUseCase> {
    public static final PlaylistRepositoryFactory INSTANCE = new PlaylistRepositoryFactory();

    public PlaylistRepositoryFactory() {
        super(2);
    }

    @Override
    public FetchContentTrackListUseCase p(v0.b.c.o.a definitionScope, v0.b.c.l.a definitionParams) {
        v0.b.c.o.a $receiver = definitionScope;
        v0.b.c.m.b albumQualifier = h.d.b.a.a.j0($receiver, "$receiver", definitionParams, "it", "ALBUM_REPOSITORY", "name", "ALBUM_REPOSITORY");
        AlbumRemote albumRemote = (AlbumRemote) $receiver.b(w.w.c.x.a(AlbumRemote.class), albumQualifier, null);
        v0.b.c.m.b playlistQualifier = h.d.b.a.a.h0("PLAYLIST_REPOSITORY", "name", "PLAYLIST_REPOSITORY");
        // The album remote goes first and the playlist remote second, matching the constructor.
        return new FetchContentTrackListUseCase(albumRemote, (PlaylistDetailsRemote) $receiver.b(w.w.c.x.a(PlaylistDetailsRemote.class), playlistQualifier, null));
    }
}
