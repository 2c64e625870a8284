package app.di.definitions;

import app.album.AlbumAdapter;
import app.api.remote.AlbumRemote;
import w.w.b.p;
import w.w.c.Lambda;
import w.w.c.Reflection;

public final class AlbumRepositoryFactory2 extends Lambda implements p {
    public static final AlbumRepositoryFactory2 INSTANCE = new AlbumRepositoryFactory2();
    public AlbumRepositoryFactory2() {
        super(2);
    }

    /**
     * Returns a new AlbumAdapter on every call. AlbumRemote is requested under the name
     * ALBUM_REPOSITORY.
     */
    public final AlbumAdapter p(v0.b.c.o.a it, v0.b.c.l.a params) {
        return new AlbumAdapter((AlbumRemote) it.b(Reflection.a(AlbumRemote.class), h.d.b.a.a.j0(it, "$receiver", params, "it", "ALBUM_REPOSITORY", "name", "ALBUM_REPOSITORY"), null));
    }

    @Override
    public Object p(Object receiver, Object parameters) {
        v0.b.c.l.a definitionParams = (v0.b.c.l.a) parameters;
        v0.b.c.o.a scope = (v0.b.c.o.a) receiver;
        return p(scope, definitionParams);
    }
}
