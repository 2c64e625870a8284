/*
 * Koin definition function that builds a RetryTokenAuthenticator from the AuthService registered
 * under "QUB_CONNECT_AUTH_SERVICE" and the unqualified Logger2.
 */
package app.di;

import app.auth.AuthService;
import app.connect.session.RetryTokenAuthenticator;
import app.logging.Logger2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class ClientDefinition extends Lambda<RetryTokenAuthenticator> implements Function2<Scope, DefinitionParameters, RetryTokenAuthenticator> {
    public static final ClientDefinition INSTANCE = new ClientDefinition();

    public ClientDefinition() {
        super(2);
    }

    @Override
    public final RetryTokenAuthenticator invoke(Scope scope, DefinitionParameters parametersHolder) {
        // The module registers this result under okhttp3.Authenticator, so callers must request
        // that interface to get it.
        return new RetryTokenAuthenticator((AuthService) scope.get(Reflection.getOrCreateKotlinClass(AuthService.class), new StringQualifier("QUB_CONNECT_AUTH_SERVICE"), (Function0<DefinitionParameters>) null), (Logger2) scope.get(Reflection.getOrCreateKotlinClass(Logger2.class), (Qualifier) null, (Function0<DefinitionParameters>) null));
    }
}
