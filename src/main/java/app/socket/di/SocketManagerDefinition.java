package app.socket.di;

import n.e.b.n_2;

import w.w.b.p;
import w.w.c.j;
import w.w.c.x;

import app.socket.SocketManager;
import app.socket.auth.AuthSessionService;

/**
 * Combines the unqualified socket with the socket auth service to build the SocketManager.
 */
public final class SocketManagerDefinition extends j implements p {
    public static final SocketManagerDefinition INSTANCE = new SocketManagerDefinition();

    @Override
    public Object p(Object receiver, Object params) {
        v0.b.c.o.a scope = (v0.b.c.o.a) receiver;
        n_2 socket = (n_2) scope.b(x.a(n_2.class), null, null);
        // Must match the qualifier used in SocketModuleDefinitions, or a different or missing bean
        // is resolved.
        v0.b.c.m.b authQualifier = new v0.b.c.m.b("QUB_SOCKET_SERVICE_AUTH_SERVICE");
        AuthSessionService socketAuthenticationService = (AuthSessionService) scope.b(x.a(AuthSessionService.class),
                authQualifier, null);

        return new SocketManager(socket, socketAuthenticationService);
    }

    public SocketManagerDefinition() {
        super(2);
    }
}
