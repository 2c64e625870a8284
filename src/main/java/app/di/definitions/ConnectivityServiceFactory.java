/*
 * Builds a ContentSearchProvider from four dependencies taken from one Koin scope: a
 * ConnectivityManager, a SearchService, a Logger2 and a ConfigRepository.
 */
package app.di.definitions;

import android.net.ConnectivityManager;
import app.config.dto.ConfigRepository;
import app.library.provider.ContentSearchProvider;
import app.logging.Logger2;
import app.search.SearchService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ConnectivityServiceFactory extends Lambda implements Function2 {
    public static final ConnectivityServiceFactory INSTANCE = new ConnectivityServiceFactory();

    public ConnectivityServiceFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object definitionScope, Object definitionParams) {
        Scope definitionScope2 = (Scope) definitionScope;
        // Arguments are evaluated left to right. The ConnectivityManager is what e returns for the
        // scope, the parameters and the class, and then three get calls follow, each with a null
        // qualifier and no forwarded parameters. If any lookup or cast throws, no
        // ContentSearchProvider is built.
        return new ContentSearchProvider((ConnectivityManager) h.d.b.a.a.e(definitionScope2, "$receiver", (DefinitionParameters) definitionParams, "it", ConnectivityManager.class, null, null), (SearchService) definitionScope2.get(Reflection.getOrCreateKotlinClass(SearchService.class), null, null), (Logger2) definitionScope2.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null), (ConfigRepository) definitionScope2.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null));
    }
}
