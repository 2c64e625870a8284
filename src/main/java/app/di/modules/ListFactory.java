package app.di.modules;

import app.api.service.UserPlaylistFetcher;
import app.playlist.viewmodel.PlaylistsViewModel;

/**
 * Builds a new PlaylistsViewModel around the UserPlaylistFetcher obtained through e, once for each
 * request.
 */
public final class ListFactory extends w.w.c.j implements w.w.b.p {
    public static final ListFactory INSTANCE = new ListFactory();

    public ListFactory() {
        super(2);
    }

    @Override
    public Object p(Object scope, Object definitionParams) {
        return new PlaylistsViewModel((UserPlaylistFetcher) h.d.b.a.a.e((v0.b.c.o.a) scope, "$receiver", (v0.b.c.l.a) definitionParams, "it", UserPlaylistFetcher.class, null, null));
    }
}
