/*
 * Function of arity two taking a Koin Scope and DefinitionParameters: the value h.d.b.a.a.e
 * returns for MarkerDelta is cast and wrapped in a new MarkerDeltaSource, so every invoke builds a
 * fresh source.
 */
package app.di.modules;

import app.api.service.MarkerDelta;
import app.renvemex.source.MarkerDeltaSource;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ContentSourceFactory extends Lambda implements Function2 {
  /**
   * Shared instance; invoke keeps no state between calls.
   */
  public static final ContentSourceFactory INSTANCE = new ContentSourceFactory();

  public ContentSourceFactory() {
    super(2);
  }

  @Override
  public Object invoke(Object $receiver, Object it) {
    MarkerDelta markerDelta = (MarkerDelta) h.d.b.a.a.e((Scope) $receiver, "$receiver", (DefinitionParameters) it, "it",
        MarkerDelta.class, null, null);
    return new MarkerDeltaSource(markerDelta);
  }
}
