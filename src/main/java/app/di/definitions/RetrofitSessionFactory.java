/*
 * Koin definition lambda that builds a SearchSuggestionsProvider from the scope. It resolves the
 * same dependencies, with the same qualifier strings, as RetrofitSessionAltFactory.
 */
package app.di.definitions;

import app.data.provider.SearchSuggestionsProvider;
import app.logging.Logger2;
import catalog.api.CatalogService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Factory for SearchSuggestionsProvider.
 */
public final class RetrofitSessionFactory extends Lambda implements Function2 {
    public static final RetrofitSessionFactory INSTANCE = new RetrofitSessionFactory();
    public RetrofitSessionFactory() {
        super(2);
    }

    public final SearchSuggestionsProvider invoke(Scope it, DefinitionParameters params) {
        // Because the qualifier is built from the same QUB_MOBILE_RETROFIT_V2 strings as in
        // RetrofitSessionAltFactory, both providers draw on one CatalogService definition. Logger2
        // is looked up without a qualifier, after the service.
        return new SearchSuggestionsProvider(
                (CatalogService) it.get(Reflection.getOrCreateKotlinClass(CatalogService.class), h.d.b.a.a.j0(it, "$receiver", params, "it", "QUB_MOBILE_RETROFIT_V2", "name", "QUB_MOBILE_RETROFIT_V2"), null),
                (Logger2) it.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null)
        );
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        DefinitionParameters definitionParams = (DefinitionParameters) parameters;
        Scope scope = (Scope) receiver;
        return invoke(scope, definitionParams);
    }
}
