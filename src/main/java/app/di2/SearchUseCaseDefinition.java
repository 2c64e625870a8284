package app.di2;

import app.search.api.SearchSource;
import app.search.ui.SearchViewModel;

/**
 * Builds a SearchViewModel around the SearchSource bound under the TV_SEARCH_USECASE name.
 */
public final class SearchUseCaseDefinition extends w.w.c.j implements w.w.b.p {
    public static final SearchUseCaseDefinition instance = new SearchUseCaseDefinition();

    public SearchUseCaseDefinition() {
        super(2);
    }

    @Override
    public Object p(Object obj, Object obj2) {
        v0.b.c.o.a receiver = (v0.b.c.o.a) obj;
        v0.b.c.l.a it = (v0.b.c.l.a) obj2;
        v0.b.c.m.b qualifier = h.d.b.a.a.j0(receiver, "$receiver", it, "it", "TV_SEARCH_USECASE", "name", "TV_SEARCH_USECASE");
        // A SearchSource bound without that name does not satisfy this lookup.
        SearchSource searchSource = (SearchSource) receiver.b(w.w.c.x.a(SearchSource.class), qualifier, null);
        return new SearchViewModel<>(searchSource);
    }
}
