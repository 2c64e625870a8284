package app.di.definitions;

import app.api.remote.PlaylistRemote;
import app.media.collection.MediaCollectionService;
import app.media.playlist.RemoveTracksFromPlaylistUseCase;

/**
 * Builds a RemoveTracksFromPlaylistUseCase from a PlaylistRemote and a MediaCollectionService.
 */
public final class PlaybackServiceFactory extends w.w.c.j implements w.w.b.p {
    public static final PlaybackServiceFactory INSTANCE = new PlaybackServiceFactory();

    public PlaybackServiceFactory() {
        super(2);
    }

    @Override // w.w.b.p
    public Object p(Object definitionScope, Object definitionParams) {
        v0.b.c.o.a definitionScope2 = (v0.b.c.o.a) definitionScope;
        // Both are requested by type alone, and the argument order must follow the constructor.
        return new RemoveTracksFromPlaylistUseCase((PlaylistRemote) h.d.b.a.a.e(definitionScope2, "$receiver", (v0.b.c.l.a) definitionParams, "it", PlaylistRemote.class, null, null), (MediaCollectionService) definitionScope2.b(w.w.c.x.a(MediaCollectionService.class), null, null));
    }
}
