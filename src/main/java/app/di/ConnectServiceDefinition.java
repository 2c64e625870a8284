/*
 * Koin definition function that assembles an OAuthClient from four dependencies in the calling
 * scope: the ConfigRepository, the OkHttpClient named "QUB_CONNECT_OK_HTTP", a Logger2 and an
 * OAuth20Service.
 */
package app.di;

import app.config.dto.ConfigRepository;
import app.connect.session.OAuthClient;
import app.logging.Logger2;

import com.github.scribejava.core.oauth.OAuth20Service;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import okhttp3.OkHttpClient;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class ConnectServiceDefinition extends Lambda<OAuthClient> implements Function2<Scope, DefinitionParameters, OAuthClient> {
    public static final ConnectServiceDefinition INSTANCE = new ConnectServiceDefinition();

    public ConnectServiceDefinition() {
        super(2);
    }

    @Override
    public final OAuthClient invoke(Scope scope, DefinitionParameters parametersHolder) {
        ConfigRepository configRepository = (ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), (Qualifier) null, (Function0<DefinitionParameters>) null);
        // The qualifier is needed because the shared OkHttpClient singleton is registered only
        // under this name in ConnectModuleDefinition.
        OkHttpClient okHttpClient = (OkHttpClient) scope.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), new StringQualifier("QUB_CONNECT_OK_HTTP"), (Function0<DefinitionParameters>) null);
        // OAuth20Service is a factory, so each OAuthClient built here gets its own service
        // instance. ApiKeyDefinition builds that instance from the same ConfigRepository.
        return new OAuthClient(configRepository, okHttpClient, (Logger2) scope.get(Reflection.getOrCreateKotlinClass(Logger2.class), (Qualifier) null, (Function0) null), (OAuth20Service) scope.get(Reflection.getOrCreateKotlinClass(OAuth20Service.class), (Qualifier) null, (Function0) null));
    }
}
