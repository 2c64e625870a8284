/*
 * Koin definition lambda that builds a new PlaylistStateProvider around the PlaylistApi bound
 * under the name QUB_RETROFIT. The qualifier for that lookup comes from h.d.b.a.a.j0.
 */
package app.di.definitions;

import app.library.provider.PlaylistStateProvider;
import app.remote.PlaylistApi;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class RetrofitDefinition extends Lambda implements Function2 {
    public static final RetrofitDefinition INSTANCE = new RetrofitDefinition();

    public RetrofitDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object definitionScope, Object definitionParams) {
        Scope definitionScope2 = (Scope) definitionScope;
        DefinitionParameters definitionParams2 = (DefinitionParameters) definitionParams;
        // The definition parameters go only into the j0 call and have no other use here.
        return new PlaylistStateProvider((PlaylistApi) definitionScope2.get(Reflection.getOrCreateKotlinClass(PlaylistApi.class), h.d.b.a.a.j0(definitionScope2, "$receiver", definitionParams2, "it", "QUB_RETROFIT", "name", "QUB_RETROFIT"), null));
    }
}
