package app.di.modules;

import app.api.service.PlaylistCreator;
import app.playlist.creation.CreatePlaylistViewModel;

/**
 * Builds CreatePlaylistViewModel from a PlaylistCreator alone; every request for it gets a new
 * instance.
 */
public final class SummaryFactory extends w.w.c.j implements w.w.b.p {
    public static final SummaryFactory INSTANCE = new SummaryFactory();

    public SummaryFactory() {
        super(2);
    }

    @Override
    public Object p(Object scope, Object definitionParams) {
        return new CreatePlaylistViewModel((PlaylistCreator) h.d.b.a.a.e((v0.b.c.o.a) scope, "$receiver", (v0.b.c.l.a) definitionParams, "it", PlaylistCreator.class, null, null));
    }
}
