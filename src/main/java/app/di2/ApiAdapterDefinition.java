/*
 * Koin definition lambda. Given the resolving Scope and the definition parameters, it fetches the
 * unqualified TrackApi binding and wraps it in a new ServiceHolder. The parameters are checked for
 * null but are otherwise ignored.
 */
package app.di2;

import app.player.api2.TrackApi;
import service.holder.ServiceHolder;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class ApiAdapterDefinition extends Lambda implements Function2 {
    public static final ApiAdapterDefinition INSTANCE = new ApiAdapterDefinition();

    public ApiAdapterDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Scope definitionScope = (Scope) obj;
        DefinitionParameters definitionParams = (DefinitionParameters) obj2;
        Intrinsics.checkNotNullParameter(definitionScope, "$receiver");
        Intrinsics.checkNotNullParameter(definitionParams, "it");
        // The lookup is by type only, so an unqualified TrackApi must be registered in a module
        // reachable from this scope.
        return new ServiceHolder((TrackApi) definitionScope.get(Reflection.getOrCreateKotlinClass(TrackApi.class), null, null));
    }
}
