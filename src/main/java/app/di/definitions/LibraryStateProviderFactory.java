package app.di.definitions;

import app.library.provider.LibraryStateProvider;
import app.logging.Logger2;
import app.remote.PlaylistApi;

public final class LibraryStateProviderFactory extends w.w.c.j implements w.w.b.p {
    public static final LibraryStateProviderFactory INSTANCE = new LibraryStateProviderFactory();

    public LibraryStateProviderFactory() {
        super(2);
    }

    @Override // w.w.b.p
    public Object p(Object definitionScope, Object definitionParams) {
        v0.b.c.o.a definitionScope2 = (v0.b.c.o.a) definitionScope;
        // PlaylistApi is looked up under QUB_RETROFIT, distinct from the QUB_MOBILE_RETROFIT_V1
        // and V2 names used elsewhere, and Logger2 comes unnamed.
        return new LibraryStateProvider((PlaylistApi) definitionScope2.b(w.w.c.x.a(PlaylistApi.class), h.d.b.a.a.j0(definitionScope2, "$receiver", (v0.b.c.l.a) definitionParams, "it", "QUB_RETROFIT", "name", "QUB_RETROFIT"), null), (Logger2) definitionScope2.b(w.w.c.x.a(Logger2.class), null, null));
    }
}
