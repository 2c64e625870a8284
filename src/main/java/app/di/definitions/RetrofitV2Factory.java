/*
 * Creates a LibraryProvider from a CatalogService and a Logger2. invoke gets a StringQualifier
 * from j0, given the scope, the definition parameters and the "QUB_MOBILE_RETROFIT_V2" strings. It
 * resolves the CatalogService under that qualifier, then resolves Logger2 by type, and each call
 * builds a new provider.
 */
package app.di.definitions;

import app.data.provider.LibraryProvider;
import app.logging.Logger2;
import catalog.api.CatalogService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class RetrofitV2Factory extends Lambda<LibraryProvider> implements Function2<Scope, DefinitionParameters, LibraryProvider> {
    public static final RetrofitV2Factory INSTANCE = new RetrofitV2Factory();

    public RetrofitV2Factory() {
        super(2);
    }

    @Override
    public LibraryProvider invoke(Scope definitionScope, DefinitionParameters definitionParams) {
        Scope $receiver = definitionScope;
        StringQualifier qualifier = h.d.b.a.a.j0($receiver, "$receiver", definitionParams, "it", "QUB_MOBILE_RETROFIT_V2", "name", "QUB_MOBILE_RETROFIT_V2");
        // The named lookup selects the CatalogService registered as "QUB_MOBILE_RETROFIT_V2". If
        // none exists, Scope.get throws and no provider is built.
        CatalogService catalogService = (CatalogService) $receiver.get(Reflection.getOrCreateKotlinClass(CatalogService.class), qualifier, null);
        return new LibraryProvider(catalogService, (Logger2) $receiver.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null));
    }
}
