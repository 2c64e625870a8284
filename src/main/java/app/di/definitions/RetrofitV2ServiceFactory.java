package app.di.definitions;

import app.data.provider.EntityDetailProvider;
import app.logging.Logger2;
import catalog.api.CatalogService;

public final class RetrofitV2ServiceFactory extends w.w.c.j implements w.w.b.p {
    public static final RetrofitV2ServiceFactory INSTANCE = new RetrofitV2ServiceFactory();

    public RetrofitV2ServiceFactory() {
        super(2);
    }

    @Override // w.w.b.p
    public Object p(Object definitionScope, Object definitionParams) {
        v0.b.c.o.a definitionScope2 = (v0.b.c.o.a) definitionScope;
        // QUB_MOBILE_RETROFIT_V2 must equal the qualifier ModuleConfig gives the CatalogService
        // single, so this provider shares that one instance.
        return new EntityDetailProvider((CatalogService) definitionScope2.b(w.w.c.x.a(CatalogService.class), h.d.b.a.a.j0(definitionScope2, "$receiver", (v0.b.c.l.a) definitionParams, "it", "QUB_MOBILE_RETROFIT_V2", "name", "QUB_MOBILE_RETROFIT_V2"), null), (Logger2) definitionScope2.b(w.w.c.x.a(Logger2.class), null, null));
    }
}
