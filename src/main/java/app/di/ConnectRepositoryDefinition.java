/*
 * Koin definition function that builds the AuthService implementation, ConnectAuthService, from
 * four unqualified dependencies in the calling scope: OAuthClient, PreferencesStore, Moshi and
 * Logger2.
 */
package app.di;

import app.auth.AuthService;
import app.connect.session.ConnectAuthService;
import app.connect.session.OAuthClient;
import app.logging.Logger2;
import app.preferences.PreferencesStore;

import com.squareup.moshi.Moshi;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class ConnectRepositoryDefinition extends Lambda<AuthService> implements Function2<Scope, DefinitionParameters, AuthService> {
    public static final ConnectRepositoryDefinition INSTANCE = new ConnectRepositoryDefinition();

    public ConnectRepositoryDefinition() {
        super(2);
    }

    @Override
    public final AuthService invoke(Scope scope, DefinitionParameters parametersHolder) {
        // This definition is registered as a singleton, so these lookups run once per container.
        // Because OAuthClient and Moshi are factories, that one run builds a fresh instance of
        // each, and the fresh OAuthClient in turn builds its own OAuth20Service.
        return new ConnectAuthService((OAuthClient) scope.get(Reflection.getOrCreateKotlinClass(OAuthClient.class), (Qualifier) null, (Function0<DefinitionParameters>) null), (PreferencesStore) scope.get(Reflection.getOrCreateKotlinClass(PreferencesStore.class), (Qualifier) null, (Function0<DefinitionParameters>) null), (Moshi) scope.get(Reflection.getOrCreateKotlinClass(Moshi.class), (Qualifier) null, (Function0<DefinitionParameters>) null), (Logger2) scope.get(Reflection.getOrCreateKotlinClass(Logger2.class), (Qualifier) null, (Function0<DefinitionParameters>) null));
    }
}
