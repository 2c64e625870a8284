package app.di.definitions;

import app.api.remote.ContentSearchRemote;
import app.entity.EntityDetailAdapter;

public final class PlaylistMapperFactory extends w.w.c.j implements w.w.b.p {
    public static final PlaylistMapperFactory INSTANCE = new PlaylistMapperFactory();

    public PlaylistMapperFactory() {
        super(2);
    }

    @Override // w.w.b.p
    public Object p(Object definitionScope, Object definitionParams) {
        // When resolved through ModuleConfig's single ContentSearchRemote binding, every
        // EntityDetailAdapter built here shares that one instance.
        return new EntityDetailAdapter((ContentSearchRemote) h.d.b.a.a.e((v0.b.c.o.a) definitionScope, "$receiver", (v0.b.c.l.a) definitionParams, "it", ContentSearchRemote.class, null, null));
    }
}
