/*
 * Resolves the Socket and the AuthService registered under QUB_SOCKET_SERVICE_AUTH_SERVICE and
 * wraps them in a SocketManager. SocketModuleDefinitions registers the result as the
 * SessionService.
 */
package app.socket.di;

import io.socket.client.Socket;

import app.socket.SocketManager;
import app.auth.AuthService;
import app.socket.auth.AuthSessionService;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.scope.Scope;

public final class SocketManagerDefinition extends Lambda implements Function2 {
    public static final SocketManagerDefinition INSTANCE = new SocketManagerDefinition();

    @Override
    public Object invoke(Object receiver, Object params) {
        Scope scope = (Scope) receiver;
        Socket socket = (Socket) scope.get(Reflection.getOrCreateKotlinClass(Socket.class), null, null);
        StringQualifier authQualifier = new StringQualifier("QUB_SOCKET_SERVICE_AUTH_SERVICE");
        // Looked up as AuthService with the qualifier and cast to AuthSessionService;
        // AuthServiceDefinition's object under that pair is one, while any other binding would
        // throw ClassCastException.
        AuthSessionService socketAuthenticationService = (AuthSessionService) scope.get(Reflection.getOrCreateKotlinClass(AuthService.class),
                authQualifier, null);

        return new SocketManager(socket, socketAuthenticationService);
    }

    public SocketManagerDefinition() {
        super(2);
    }
}
