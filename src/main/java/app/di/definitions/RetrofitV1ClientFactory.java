/*
 * Builds a VersionStatusProvider around a VersionStatusService taken from the Koin scope passed to
 * invoke.
 */
package app.di.definitions;

import app.progression2.VersionStatusProvider;
import mobile.api.service.VersionStatusService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class RetrofitV1ClientFactory extends Lambda implements Function2 {
    public static final RetrofitV1ClientFactory INSTANCE = new RetrofitV1ClientFactory();

    public RetrofitV1ClientFactory() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object definitionScope, Object definitionParams) {
        Scope definitionScope2 = (Scope) definitionScope;
        // get receives in its qualifier slot what j0 returns for the QUB_MOBILE_RETROFIT_V1 name.
        // This is not the V2 name used by the CatalogService lookups in RetrofitV2ClientFactory
        // and RetrofitV2ServiceFactory, and the trailing null forwards no parameters.
        return new VersionStatusProvider((VersionStatusService) definitionScope2.get(Reflection.getOrCreateKotlinClass(VersionStatusService.class), h.d.b.a.a.j0(definitionScope2, "$receiver", (DefinitionParameters) definitionParams, "it", "QUB_MOBILE_RETROFIT_V1", "name", "QUB_MOBILE_RETROFIT_V1"), null));
    }
}
