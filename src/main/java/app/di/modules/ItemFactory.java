package app.di.modules;

import app.api.service.PlaylistMembershipUpdater;
import app.playlist.addtracks.AddTracksViewModel;

/**
 * Builds AddTracksViewModel from a PlaylistMembershipUpdater alone; every request gets a new view
 * model.
 */
public final class ItemFactory extends w.w.c.j implements w.w.b.p {
    public static final ItemFactory INSTANCE = new ItemFactory();

    public ItemFactory() {
        super(2);
    }

    @Override
    public Object p(Object scope, Object definitionParams) {
        return new AddTracksViewModel((PlaylistMembershipUpdater) h.d.b.a.a.e((v0.b.c.o.a) scope, "$receiver", (v0.b.c.l.a) definitionParams, "it", PlaylistMembershipUpdater.class, null, null));
    }
}
