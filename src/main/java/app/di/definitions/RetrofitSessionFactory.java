package app.di.definitions;

import app.data.provider.SearchSuggestionsProvider;
import app.logging.Logger2;
import catalog.api.CatalogService;
import w.w.b.p;
import w.w.c.Lambda;
import w.w.c.Reflection;

/**
 * Factory for SearchSuggestionsProvider.
 */
public final class RetrofitSessionFactory extends Lambda implements p {
    public static final RetrofitSessionFactory INSTANCE = new RetrofitSessionFactory();
    public RetrofitSessionFactory() {
        super(2);
    }

    /**
     * Builds a new SearchSuggestionsProvider on every call. CatalogService is requested under the
     * name QUB_MOBILE_RETROFIT_V2, and Logger2 with no name.
     */
    public final SearchSuggestionsProvider p(v0.b.c.o.a it, v0.b.c.l.a params) {
        return new SearchSuggestionsProvider(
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
