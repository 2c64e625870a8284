package app.di.definitions;

import app.media.home.FetchHomeContentUseCase;
import app.media.paging.PageSource;

public final class SettingsFactory extends w.w.c.j implements w.w.b.p {
    public static final SettingsFactory INSTANCE = new SettingsFactory();

    public SettingsFactory() {
        super(2);
    }

    @Override // w.w.b.p
    public Object p(Object definitionScope, Object definitionParams) {
        // ModuleConfig binds this as a PageFetcher factory, and the PageSource it needs is the
        // factory binding declared just before it.
        return new FetchHomeContentUseCase((PageSource) h.d.b.a.a.e((v0.b.c.o.a) definitionScope, "$receiver", (v0.b.c.l.a) definitionParams, "it", PageSource.class, null, null));
    }
}
