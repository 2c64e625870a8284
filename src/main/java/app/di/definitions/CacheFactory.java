package app.di.definitions;

import app.search.remote.SearchApi;
import app.search2.VideoSeriesSearchAdapter;

/**
 * Wraps a SearchApi in a new VideoSeriesSearchAdapter on each call. It is the only dependency.
 */
public final class CacheFactory extends w.w.c.j implements w.w.b.p<v0.b.c.o.a, v0.b.c.l.a, VideoSeriesSearchAdapter> {
    public static final CacheFactory INSTANCE = new CacheFactory();

    public CacheFactory() {
        super(2);
    }

    @Override
    public VideoSeriesSearchAdapter p(v0.b.c.o.a definitionScope, v0.b.c.l.a definitionParams) {
        v0.b.c.o.a $receiver = definitionScope;
        return new VideoSeriesSearchAdapter((SearchApi) h.d.b.a.a.e($receiver, "$receiver", definitionParams, "it", SearchApi.class, null, null));
    }
}
