/*
 * Koin definition function that builds a ConnectViewModel from two dependencies in the calling
 * scope: the AuthService registered under "QUB_CONNECT_AUTH_SERVICE" and the unqualified Logger2.
 */
package app.di;

import app.auth.AuthService;
import app.connect.disconnect.ConnectViewModel;
import app.logging.Logger2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class AuthRepositoryDefinition extends Lambda<ConnectViewModel> implements Function2<Scope, DefinitionParameters, ConnectViewModel> {
    public static final AuthRepositoryDefinition INSTANCE = new AuthRepositoryDefinition();

    public AuthRepositoryDefinition() {
        super(2);
    }

    @Override
    public final ConnectViewModel invoke(Scope scope, DefinitionParameters parametersHolder) {
        // The qualifier must match the one ConnectModuleDefinition registers the AuthService
        // singleton under; an unqualified lookup would miss that singleton.
        return new ConnectViewModel((AuthService) scope.get(Reflection.getOrCreateKotlinClass(AuthService.class), new StringQualifier("QUB_CONNECT_AUTH_SERVICE"), (Function0<DefinitionParameters>) null), (Logger2) scope.get(Reflection.getOrCreateKotlinClass(Logger2.class), (Qualifier) null, (Function0<DefinitionParameters>) null));
    }
}
