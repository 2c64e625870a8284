package app.di.definitions;

import app.search.remote.SearchApi;
import app.search2.VideoSearchAdapter;

/**
 * Wraps a SearchApi in a new VideoSearchAdapter on each call. It is the only dependency.
 */
public final class GenreFactory extends w.w.c.j implements w.w.b.p<v0.b.c.o.a, v0.b.c.l.a, VideoSearchAdapter> {
    public static final GenreFactory INSTANCE = new GenreFactory();

    public GenreFactory() {
        super(2);
    }

    @Override
    public VideoSearchAdapter p(v0.b.c.o.a definitionScope, v0.b.c.l.a definitionParams) {
        v0.b.c.o.a $receiver = definitionScope;
        return new VideoSearchAdapter((SearchApi) h.d.b.a.a.e($receiver, "$receiver", definitionParams, "it", SearchApi.class, null, null));
    }
}
