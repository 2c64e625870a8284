package app.di.definitions;

import app.data.provider.RecommendationsProvider;
import app.logging.Logger2;
import catalog.api.CatalogService;
import w.w.b.p;
import w.w.c.Lambda;
import w.w.c.Reflection;

/**
 * Factory for RecommendationsProvider.
 */
public final class RetrofitSessionAltFactory extends Lambda implements p {
    public static final RetrofitSessionAltFactory INSTANCE = new RetrofitSessionAltFactory();
    public RetrofitSessionAltFactory() {
        super(2);
    }

    /**
     * Builds a new RecommendationsProvider from the same dependencies as the
     * SearchSuggestionsProvider factory. CatalogService is requested under the name
     * QUB_MOBILE_RETROFIT_V2.
     */
    public final RecommendationsProvider p(v0.b.c.o.a it, v0.b.c.l.a params) {
     return new RecommendationsProvider(
                (CatalogService) it.b(Reflection.a(CatalogService.class), h.d.b.a.a.j0(it, "$receiver", params, "it", "QUB_MOBILE_RETROFIT_V2", "name", "QUB_MOBILE_RETROFIT_V2"), null),
                (Logger2) it.b(Reflection.a(Logger2.class), null, null)
        );
    }

    @Override
    public Object p(Object receiver, Object parameters) {
        v0.b.c.l.a definitionParams = (v0.b.c.l.a) parameters;
        v0.b.c.o.a scope = (v0.b.c.o.a) receiver;
        return p(scope, definitionParams);
    }
}
