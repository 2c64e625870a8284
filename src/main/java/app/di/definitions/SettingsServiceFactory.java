package app.di.definitions;

import app.search.remote.SearchApi;
import app.search2.SearchQueryAdapter;
import w.w.b.p;
import w.w.c.Lambda;

public final class SettingsServiceFactory extends Lambda implements p {
    public static final SettingsServiceFactory INSTANCE = new SettingsServiceFactory();
    public SettingsServiceFactory() {
        super(2);
    }

    /**
     * Returns a new SearchQueryAdapter on every call, built from the SearchApi, which is requested
     * with no name.
     */
    public final SearchQueryAdapter p(v0.b.c.o.a it, v0.b.c.l.a params) {
        return new SearchQueryAdapter((SearchApi) h.d.b.a.a.e(it, "$receiver", params, "it", SearchApi.class, null, null));
    }

    @Override
    public Object p(Object receiver, Object parameters) {
        v0.b.c.l.a definitionParams = (v0.b.c.l.a) parameters;
        v0.b.c.o.a scope = (v0.b.c.o.a) receiver;
        return p(scope, definitionParams);
    }
}
