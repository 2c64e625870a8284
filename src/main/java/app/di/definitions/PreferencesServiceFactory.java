package app.di.definitions;

import app.search.remote.SearchApi;
import app.search2.MusicPlaylistSearchAdapter;
import w.w.b.p;
import w.w.c.Lambda;

public final class PreferencesServiceFactory extends Lambda implements p {
    public static final PreferencesServiceFactory INSTANCE = new PreferencesServiceFactory();
    public PreferencesServiceFactory() {
        super(2);
    }

    /**
     * Returns a new MusicPlaylistSearchAdapter on every call, built from the SearchApi, which is
     * requested with no name.
     */
    public final MusicPlaylistSearchAdapter p(v0.b.c.o.a it, v0.b.c.l.a params) {
        return new MusicPlaylistSearchAdapter((SearchApi) h.d.b.a.a.e(it, "$receiver", params, "it", SearchApi.class, null, null));
    }

    @Override
    public Object p(Object receiver, Object parameters) {
        v0.b.c.l.a definitionParams = (v0.b.c.l.a) parameters;
        v0.b.c.o.a scope = (v0.b.c.o.a) receiver;
        return p(scope, definitionParams);
    }
}
