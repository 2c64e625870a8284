package app.di.modules;

import app.api.service.ContentSearch;
import app.multicontent.seeall.MultiContentSeeAllPagingSource;

/**
 * Builds MultiContentSeeAllPagingSource from ContentSearch; a new source is created every time one
 * is requested.
 */
public final class HistoryFactory extends w.w.c.j implements w.w.b.p {
    public static final HistoryFactory INSTANCE = new HistoryFactory();

    public HistoryFactory() {
        super(2);
    }

    @Override
    public Object p(Object scope, Object definitionParams) {
        return new MultiContentSeeAllPagingSource((ContentSearch) h.d.b.a.a.e((v0.b.c.o.a) scope, "$receiver", (v0.b.c.l.a) definitionParams, "it", ContentSearch.class, null, null));
    }
}
