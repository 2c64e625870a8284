package app.di.modules;

import app.api.service.PlaylistContainsCheck;
import app.api.service.PlaylistDetailFetcher;
import app.api.service.PlaylistSaveCheck;
import app.playlist.customisation.CustomizePlaylistViewModel;

/**
 * Builds CustomizePlaylistViewModel. Arguments go in the order the constructor takes them: detail
 * fetcher, save check, then contains check.
 */
public final class DetailFactory2 extends w.w.c.j implements w.w.b.p {
    public static final DetailFactory2 INSTANCE = new DetailFactory2();

    public DetailFactory2() {
        super(2);
    }

    @Override
    public Object p(Object scope, Object definitionParams) {
        v0.b.c.o.a scope2 = (v0.b.c.o.a) scope;
        return new CustomizePlaylistViewModel((PlaylistDetailFetcher) h.d.b.a.a.e(scope2, "$receiver", (v0.b.c.l.a) definitionParams, "it", PlaylistDetailFetcher.class, null, null), (PlaylistSaveCheck) scope2.b(w.w.c.x.a(PlaylistSaveCheck.class), null, null), (PlaylistContainsCheck) scope2.b(w.w.c.x.a(PlaylistContainsCheck.class), null, null));
    }
}
