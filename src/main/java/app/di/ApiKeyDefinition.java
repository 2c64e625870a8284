/*
 * Koin definition function that builds the OAuth20Service from the connect settings in the
 * ConfigRepository, which it resolves from the calling scope. It stops on an empty client id and
 * otherwise wraps the settings in a RequestBodyAuthProvider.
 */
package app.di;

import app.config.dto.ConfigRepository;
import app.config.dto.ConnectConfigDto;
import app.connect.session.RequestBodyAuthProvider;

import com.github.scribejava.core.oauth.OAuth20Service;
import com.github.scribejava.core.utils.Preconditions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

public final class ApiKeyDefinition extends Lambda<OAuth20Service> implements Function2<Scope, DefinitionParameters, OAuth20Service> {
    public static final ApiKeyDefinition INSTANCE = new ApiKeyDefinition();

    public ApiKeyDefinition() {
        super(2);
    }

    @Override
    public final OAuth20Service invoke(Scope scope, DefinitionParameters parametersHolder) {
        ConnectConfigDto connect = ((ConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(ConfigRepository.class), (Qualifier) null, (Function0<DefinitionParameters>) null)).getConnect();
        String clientId = connect.clientId;
        // scribejava's check throws with the message "Invalid Api key" when the client id is null
        // or empty, so no service is built.
        Preconditions.checkEmptyString(clientId, "Invalid Api key");
        String callback = connect.callback;
        // Only the client id, the callback and the "code" response type are supplied; every other
        // constructor argument is null.
        return new OAuth20Service(new RequestBodyAuthProvider(connect), clientId, null, callback, null, "code", null, null, null, null);
    }
}
