package app.di.definitions;

import android.net.ConnectivityManager;
import app.config.dto.ConfigRepository;
import app.library.provider.ContentSearchProvider;
import app.logging.Logger2;
import app.search.SearchService;

/**
 * Builds a ContentSearchProvider from a ConnectivityManager, SearchService, Logger2 and
 * ConfigRepository, all requested by type with no name.
 */
public final class ConnectivityServiceFactory extends w.w.c.j implements w.w.b.p {
    public static final ConnectivityServiceFactory INSTANCE = new ConnectivityServiceFactory();

    public ConnectivityServiceFactory() {
        super(2);
    }

    @Override // w.w.b.p
    public Object p(Object definitionScope, Object definitionParams) {
        v0.b.c.o.a definitionScope2 = (v0.b.c.o.a) definitionScope;
        // Each cast throws ClassCastException if a binding yields another type, and the argument
        // order must follow the constructor.
        return new ContentSearchProvider((ConnectivityManager) h.d.b.a.a.e(definitionScope2, "$receiver", (v0.b.c.l.a) definitionParams, "it", ConnectivityManager.class, null, null), (SearchService) definitionScope2.b(w.w.c.x.a(SearchService.class), null, null), (Logger2) definitionScope2.b(w.w.c.x.a(Logger2.class), null, null), (ConfigRepository) definitionScope2.b(w.w.c.x.a(ConfigRepository.class), null, null));
    }
}
