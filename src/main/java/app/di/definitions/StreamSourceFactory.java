/*
 * Koin definition lambda that builds a CatchUpUseCase from a SearchApi and a ConfigRepository,
 * both taken from the scope.
 */
package app.di.definitions;

import app.config.dto.ConfigRepository;
import app.search.remote.SearchApi;
import app.search2.CatchUpUseCase;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class StreamSourceFactory extends Lambda implements Function2 {
    public static final StreamSourceFactory INSTANCE = new StreamSourceFactory();
    public StreamSourceFactory() {
        super(2);
    }

    public final CatchUpUseCase invoke(Scope it, DefinitionParameters params) {
        // The SearchApi is obtained through h.d.b.a.a.e before ConfigRepository is fetched
        // unqualified. Constructor arguments are evaluated left to right, so a failure in the
        // first skips the second.
        return new CatchUpUseCase((SearchApi) h.d.b.a.a.e(it, "$receiver", params, "it", SearchApi.class, null, null), (ConfigRepository) it.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), null, null));
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        DefinitionParameters definitionParams = (DefinitionParameters) parameters;
        Scope scope = (Scope) receiver;
        return invoke(scope, definitionParams);
    }
}
