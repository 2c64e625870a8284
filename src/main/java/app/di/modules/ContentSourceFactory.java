package app.di.modules;

import app.api.service.MarkerDelta;
import app.renvemex.source.MarkerDeltaSource;
import app.util.Helpers;
import v0.b.c.l.DefinitionParameters;
import v0.b.c.o.Scope;
import w.w.b.Function2;
import w.w.c.Lambda;

/**
 * Resolves a MarkerDelta from the scope and parameters, then wraps it in a fresh MarkerDeltaSource
 * on every call.
 */
public final class ContentSourceFactory extends Lambda implements Function2 {
  public static final ContentSourceFactory INSTANCE = new ContentSourceFactory();

  public ContentSourceFactory() {
    super(2);
  }

  @Override
  public Object invoke(Object $receiver, Object it) {
    MarkerDelta markerDelta = (MarkerDelta) Helpers.getFromScope((Scope) $receiver, "$receiver", (DefinitionParameters) it, "it",
        MarkerDelta.class, null, null);
    return new MarkerDeltaSource(markerDelta);
  }
}
