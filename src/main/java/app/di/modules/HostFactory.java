package app.di.modules;

import app.search.api.MusicSearchRepository;
import app.search.seeall.SearchSeeAllPagingSource;
import app.util.Helpers;
import v0.b.c.l.DefinitionParameters;
import v0.b.c.o.Scope;
import w.w.b.Function2;
import w.w.c.Lambda;

/**
 * Resolves a MusicSearchRepository from the scope and parameters, then returns a new
 * SearchSeeAllPagingSource on every call.
 */
public final class HostFactory extends Lambda implements Function2 {
  public static final HostFactory INSTANCE = new HostFactory();

  public HostFactory() {
    super(2);
  }

  @Override
  public Object invoke(Object $receiver, Object it) {
    MusicSearchRepository repository = (MusicSearchRepository) Helpers.getFromScope((Scope) $receiver, "$receiver", (DefinitionParameters) it, "it",
        MusicSearchRepository.class, null, null);
    return new SearchSeeAllPagingSource(repository);
  }
}
