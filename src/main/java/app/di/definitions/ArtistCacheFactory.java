package app.di.definitions;

import app.search.remote.SearchApi;
import app.search2.SearchByDateAdapter;

/**
 * Wraps a SearchApi in a new SearchByDateAdapter on each call. It is the only dependency.
 */
public final class ArtistCacheFactory extends w.w.c.j implements w.w.b.p<v0.b.c.o.a, v0.b.c.l.a, SearchByDateAdapter> {
    public static final ArtistCacheFactory INSTANCE = new ArtistCacheFactory();

    public ArtistCacheFactory() {
        super(2);
    }

    @Override
    public SearchByDateAdapter p(v0.b.c.o.a definitionScope, v0.b.c.l.a definitionParams) {
        v0.b.c.o.a $receiver = definitionScope;
        return new SearchByDateAdapter((SearchApi) h.d.b.a.a.e($receiver, "$receiver", definitionParams, "it", SearchApi.class, null, null));
    }
}
