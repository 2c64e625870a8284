/*
 * Function of arity two taking a Koin Scope and DefinitionParameters: the value h.d.b.a.a.e
 * returns for PagedItemFetcher is cast and handed to a new CatchUpSeeAllDataSource, so every
 * invoke builds a fresh data source.
 */
package app.di.modules;

import app.api.service.PagedItemFetcher;
import app.catchup.seeall.CatchUpSeeAllDataSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PlaybackFactory3 extends Lambda implements Function2 {
  /**
   * Shared instance; invoke keeps no state between calls.
   */
  public static final PlaybackFactory3 INSTANCE = new PlaybackFactory3();

  public PlaybackFactory3() {
    super(2);
  }

  @Override
  public Object invoke(Object $receiver, Object it) {
    PagedItemFetcher fetcher = (PagedItemFetcher) h.d.b.a.a.e((Scope) $receiver, "$receiver", (DefinitionParameters) it, "it",
        PagedItemFetcher.class, null, null);
    return new CatchUpSeeAllDataSource(fetcher);
  }
}
