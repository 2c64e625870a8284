/*
 * Koin definition lambda that resolves PreferencesStore and Moshi from the scope and returns a new
 * AuthSessionService. SocketModuleDefinitions registers it as a Single AuthService under
 * QUB_SOCKET_SERVICE_AUTH_SERVICE.
 */
package app.socket.di;

import app.preferences.PreferencesStore;
import app.socket.auth.AuthSessionService;
import com.squareup.moshi.Moshi;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.scope.Scope;

/**
 * Creates the socket AuthSessionService from the unqualified PreferencesStore and Moshi in the scope.
 */
public final class AuthServiceDefinition extends Lambda implements Function2 {
    public static final AuthServiceDefinition INSTANCE = new AuthServiceDefinition();

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        PreferencesStore propertiesService = (PreferencesStore) scope.get(Reflection.getOrCreateKotlinClass(PreferencesStore.class), null, null);
        Moshi moshi = (Moshi) scope.get(Reflection.getOrCreateKotlinClass(Moshi.class), null, null);

        return new AuthSessionService(propertiesService, moshi);
    }

    public AuthServiceDefinition() {
        // Arity 2 matches Function2: the scope and the definition parameters, which are ignored.
        super(2);
    }
}
