/*
 * Builds an EntityDetailProvider from a CatalogService and a Logger2; ModuleConfig registers this
 * object as the single definition for ContentSearchRemote, so Koin runs it once and reuses the
 * result.
 */
package app.di.definitions;

import app.data.provider.EntityDetailProvider;
import app.logging.Logger2;
import catalog.api.CatalogService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class RetrofitV2ServiceFactory extends Lambda implements Function2 {
    public static final RetrofitV2ServiceFactory INSTANCE = new RetrofitV2ServiceFactory();

    public RetrofitV2ServiceFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object definitionScope, Object definitionParams) {
        Scope definitionScope2 = (Scope) definitionScope;
        // The CatalogService is requested under the QUB_MOBILE_RETROFIT_V2 name, which
        // ModuleConfig uses for its CatalogService single. The Logger2 get has a null qualifier,
        // and neither call forwards parameters.
        return new EntityDetailProvider((CatalogService) definitionScope2.get(Reflection.getOrCreateKotlinClass(CatalogService.class), h.d.b.a.a.j0(definitionScope2, "$receiver", (DefinitionParameters) definitionParams, "it", "QUB_MOBILE_RETROFIT_V2", "name", "QUB_MOBILE_RETROFIT_V2"), null), (Logger2) definitionScope2.get(Reflection.getOrCreateKotlinClass(Logger2.class), null, null));
    }
}
