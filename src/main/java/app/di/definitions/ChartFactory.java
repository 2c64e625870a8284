package app.di.definitions;

import app.search.remote.SearchApi;
import app.search2.SeriesSearchAdapter;

/**
 * Wraps a SearchApi in a new SeriesSearchAdapter on each call. It is the only dependency.
 */
public final class ChartFactory extends w.w.c.j implements w.w.b.p<v0.b.c.o.a, v0.b.c.l.a, SeriesSearchAdapter> {
    public static final ChartFactory INSTANCE = new ChartFactory();

    public ChartFactory() {
        super(2);
    }

    @Override
    public SeriesSearchAdapter p(v0.b.c.o.a definitionScope, v0.b.c.l.a definitionParams) {
        v0.b.c.o.a $receiver = definitionScope;
        return new SeriesSearchAdapter((SearchApi) h.d.b.a.a.e($receiver, "$receiver", definitionParams, "it", SearchApi.class, null, null));
    }
}
