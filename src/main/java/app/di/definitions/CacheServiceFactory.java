package app.di.definitions;

import app.search.remote.FamilyPageApi;
import app.search2.SearchSuggestionsAdapter;
import w.w.b.p;
import w.w.c.Lambda;

public final class CacheServiceFactory extends Lambda implements p {
    public static final CacheServiceFactory INSTANCE = new CacheServiceFactory();
    public CacheServiceFactory() {
        super(2);
    }

    /**
     * Returns a new SearchSuggestionsAdapter on every call. It is built from FamilyPageApi, not
     * SearchApi.
     */
    public final SearchSuggestionsAdapter p(v0.b.c.o.a it, v0.b.c.l.a params) {
        return new SearchSuggestionsAdapter((FamilyPageApi) h.d.b.a.a.e(it, "$receiver", params, "it", FamilyPageApi.class, null, null));
    }

    @Override
    public Object p(Object receiver, Object parameters) {
        v0.b.c.l.a definitionParams = (v0.b.c.l.a) parameters;
        v0.b.c.o.a scope = (v0.b.c.o.a) receiver;
        return p(scope, definitionParams);
    }
}
