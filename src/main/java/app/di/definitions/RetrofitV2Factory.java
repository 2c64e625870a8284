package app.di.definitions;

import app.data.provider.LibraryProvider;
import app.logging.Logger2;
import catalog.api.CatalogService;

/**
 * Builds a LibraryProvider from a CatalogService and a Logger2.
 */
public final class RetrofitV2Factory extends w.w.c.j implements w.w.b.p<v0.b.c.o.a, v0.b.c.l.a, LibraryProvider> {
    public static final RetrofitV2Factory INSTANCE = new RetrofitV2Factory();

    public RetrofitV2Factory() {
        super(2);
    }

    @Override
    public LibraryProvider p(v0.b.c.o.a definitionScope, v0.b.c.l.a definitionParams) {
        v0.b.c.o.a $receiver = definitionScope;
        v0.b.c.m.b qualifier = h.d.b.a.a.j0($receiver, "$receiver", definitionParams, "it", "QUB_MOBILE_RETROFIT_V2", "name", "QUB_MOBILE_RETROFIT_V2");
        // Only the CatalogService lookup carries the QUB_MOBILE_RETROFIT_V2 qualifier; the Logger2
        // lookup passes null.
        CatalogService catalogService = (CatalogService) $receiver.b(w.w.c.x.a(CatalogService.class), qualifier, null);
        return new LibraryProvider(catalogService, (Logger2) $receiver.b(w.w.c.x.a(Logger2.class), null, null));
    }
}
