package app.di.modules;

import app.api.service.PagedItemFetcher;
import app.catchup.seeall.CatchUpSeeAllDataSource;
import app.util.Helpers;
import v0.b.c.l.DefinitionParameters;
import v0.b.c.o.Scope;
import w.w.b.Function2;
import w.w.c.Lambda;

/**
 * Resolves a PagedItemFetcher from the scope and parameters, then returns a new
 * CatchUpSeeAllDataSource on every call.
 */
public final class PlaybackFactory3 extends Lambda implements Function2 {
  public static final PlaybackFactory3 INSTANCE = new PlaybackFactory3();

  public PlaybackFactory3() {
    super(2);
  }

  @Override
  public Object invoke(Object $receiver, Object it) {
    PagedItemFetcher fetcher = (PagedItemFetcher) Helpers.getFromScope((Scope) $receiver, "$receiver", (DefinitionParameters) it, "it",
        PagedItemFetcher.class, null, null);
    return new CatchUpSeeAllDataSource(fetcher);
  }
}
