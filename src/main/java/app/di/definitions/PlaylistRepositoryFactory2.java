package app.di.definitions;

import app.api.remote.PlaylistDetailsRemote;
import app.media.playlist.PlaylistDetailsAdapter;
import w.w.b.p;
import w.w.c.Lambda;
import w.w.c.Reflection;

public final class PlaylistRepositoryFactory2 extends Lambda implements p {
    public static final PlaylistRepositoryFactory2 INSTANCE = new PlaylistRepositoryFactory2();
    public PlaylistRepositoryFactory2() {
        super(2);
    }

    /**
     * Returns a new PlaylistDetailsAdapter on every call. PlaylistDetailsRemote is requested under
     * the name PLAYLIST_REPOSITORY.
     */
    public final PlaylistDetailsAdapter p(v0.b.c.o.a it, v0.b.c.l.a params) {
        return new PlaylistDetailsAdapter((PlaylistDetailsRemote) it.b(Reflection.a(PlaylistDetailsRemote.class), h.d.b.a.a.j0(it, "$receiver", params, "it", "PLAYLIST_REPOSITORY", "name", "PLAYLIST_REPOSITORY"), null));
    }

    @Override
    public Object p(Object receiver, Object parameters) {
        v0.b.c.l.a definitionParams = (v0.b.c.l.a) parameters;
        v0.b.c.o.a scope = (v0.b.c.o.a) receiver;
        return p(scope, definitionParams);
    }
}
