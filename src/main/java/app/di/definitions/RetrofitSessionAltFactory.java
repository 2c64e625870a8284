/*
 * Koin definition lambda whose typed invoke resolves a qualified CatalogService and a Logger2 and
 * passes both to a new RecommendationsProvider. The untyped invoke only casts and forwards.
 */
package app.di.definitions;

import app.data.provider.RecommendationsProvider;
import app.logging.Logger2;
import catalog.api.CatalogService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

/**
 * Factory for RecommendationsProvider.
 */
public final class RetrofitSessionAltFactory extends Lambda implements Function2 {
    public static final RetrofitSessionAltFactory INSTANCE = new RetrofitSessionAltFactory();
    public RetrofitSessionAltFactory() {
        super(2);
    }

    public final RecommendationsProvider invoke(Scope it, DefinitionParameters params) {
     // CatalogService is fetched first, using the value from h.d.b.a.a.j0 for the
     // QUB_MOBILE_RETROFIT_V2 strings as qualifier, then Logger2 unqualified. If the qualified
     // service lookup throws, Logger2 is never resolved.
     return new RecommendationsProvider(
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
