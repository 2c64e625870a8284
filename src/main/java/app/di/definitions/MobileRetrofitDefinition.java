/*
 * Koin definition lambda that builds a new QubTrackProvider around a VersionStatusService. That
 * service is resolved under the qualifier that h.d.b.a.a.j0 returns for the name
 * QUB_MOBILE_RETROFIT_V1.
 */
package app.di.definitions;

import app.progression2.QubTrackProvider;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import mobile.api.service.VersionStatusService;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class MobileRetrofitDefinition extends Lambda implements Function2 {
    public static final MobileRetrofitDefinition INSTANCE = new MobileRetrofitDefinition();

    public MobileRetrofitDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object definitionScope, Object definitionParams) {
        Scope definitionScope2 = (Scope) definitionScope;
        DefinitionParameters definitionParams2 = (DefinitionParameters) definitionParams;
        // The j0 call receives the scope, the parameters and the name, and its result is passed to
        // get as the qualifier. The parameters are not used anywhere else.
        return new QubTrackProvider((VersionStatusService) definitionScope2.get(Reflection.getOrCreateKotlinClass(VersionStatusService.class), h.d.b.a.a.j0(definitionScope2, "$receiver", definitionParams2, "it", "QUB_MOBILE_RETROFIT_V1", "name", "QUB_MOBILE_RETROFIT_V1"), null));
    }
}
