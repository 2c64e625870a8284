/*
 * Function of arity two taking a Koin Scope and DefinitionParameters: the value h.d.b.a.a.e
 * returns for LibraryItemFetcher is cast and handed to a new LibraryPagingSource, so every invoke
 * builds a fresh paging source.
 */
package app.di.modules;

import app.library.lookup.LibraryItemFetcher;
import app.library.ui.LibraryPagingSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class PlayerFactory extends Lambda implements Function2 {
  /**
   * Shared instance; invoke keeps no state between calls.
   */
  public static final PlayerFactory INSTANCE = new PlayerFactory();

  public PlayerFactory() {
    super(2);
  }

  @Override
  public Object invoke(Object $receiver, Object it) {
    LibraryItemFetcher libraryItemFetcher = (LibraryItemFetcher) h.d.b.a.a.e((Scope) $receiver, "$receiver", (DefinitionParameters) it, "it",
        LibraryItemFetcher.class, null, null);
    return new LibraryPagingSource(libraryItemFetcher);
  }
}
