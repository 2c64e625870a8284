package app.di.modules;

import app.library.lookup.LibraryItemFetcher;
import app.library.ui.LibraryPagingSource;
import app.util.Helpers;
import v0.b.c.l.DefinitionParameters;
import v0.b.c.o.Scope;
import w.w.b.Function2;
import w.w.c.Lambda;

/**
 * Resolves a LibraryItemFetcher from the scope and parameters, then returns a new
 * LibraryPagingSource on every call.
 */
public final class PlayerFactory extends Lambda implements Function2 {
  public static final PlayerFactory INSTANCE = new PlayerFactory();

  public PlayerFactory() {
    super(2);
  }

  @Override
  public Object invoke(Object $receiver, Object it) {
    LibraryItemFetcher libraryItemFetcher = (LibraryItemFetcher) Helpers.getFromScope((Scope) $receiver, "$receiver", (DefinitionParameters) it, "it",
        LibraryItemFetcher.class, null, null);
    return new LibraryPagingSource(libraryItemFetcher);
  }
}
