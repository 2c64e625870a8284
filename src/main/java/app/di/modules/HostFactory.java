/*
 * Function of arity two taking a Koin Scope and DefinitionParameters: the value h.d.b.a.a.e
 * returns for MusicSearchRepository is cast and handed to a new SearchSeeAllPagingSource, so every
 * invoke builds a fresh paging source.
 */
package app.di.modules;

import app.search.api.MusicSearchRepository;
import app.search.seeall.SearchSeeAllPagingSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class HostFactory extends Lambda implements Function2 {
  /**
   * Shared instance; invoke keeps no state between calls.
   */
  public static final HostFactory INSTANCE = new HostFactory();

  public HostFactory() {
    super(2);
  }

  @Override
  public Object invoke(Object $receiver, Object it) {
    MusicSearchRepository repository = (MusicSearchRepository) h.d.b.a.a.e((Scope) $receiver, "$receiver", (DefinitionParameters) it, "it",
        MusicSearchRepository.class, null, null);
    return new SearchSeeAllPagingSource(repository);
  }
}
