/*
 * Koin module block that adds five Single definitions to the module's root scope: the qualified
 * socket OkHttpClient, the Socket, the SocketManager as SessionService, the SocketTokenProvider as
 * TokenRefresher, and the qualified AuthSessionService as AuthService. The order of registration
 * does not decide the order of creation. Dependencies follow the scope.get calls inside each
 * definition lambda, so asking for TokenRefresher pulls in the client, the auth service, the
 * manager and the socket.
 */
package app.socket.di;

import io.socket.client.Socket;

import okhttp3.OkHttpClient;

import org.koin.core.definition.Kind;

import app.auth.AuthService;
import app.net.auth.TokenRefresher;
import app.net.client.SessionService;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Options;
import org.koin.core.definition.Properties;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.qualifier.StringQualifier;

public final class SocketModuleDefinitions extends Lambda implements Function1 {
    public static final SocketModuleDefinitions INSTANCE = new SocketModuleDefinitions();

    @Override
    public Object invoke(Object o) {
        Module module = (Module) o;
        // Kind.Single keeps one instance per definition, so every lookup of the same type and
        // qualifier returns the same object.
        Kind kind = Kind.Single;

        // The same string is built again in SocketClientDefinition and SocketServiceDefinition,
        // and the strings must match or those lookups miss this client.
        StringQualifier okHttpQualifier = new StringQualifier("QUB_SOCKET_SERVICE_OK_HTTP");
        AuthenticatorDefinition okHttpDefinition = AuthenticatorDefinition.INSTANCE;
        BeanDefinition okHttpBean = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(OkHttpClient.class), okHttpQualifier, okHttpDefinition, kind, new ArrayList<>(), new Options(false, false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), okHttpBean);

        SocketClientDefinition socketDefinition = SocketClientDefinition.INSTANCE;
        // Registered without a qualifier, so SocketManagerDefinition's unqualified Socket lookup
        // finds it.
        BeanDefinition socketBean = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(Socket.class), null, socketDefinition, kind, new ArrayList<>(), new Options(false, false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), socketBean);

        SocketManagerDefinition managerDefinition = SocketManagerDefinition.INSTANCE;
        // Bound as SessionService, which is the type SocketServiceDefinition asks for, rather than
        // as SocketManager.
        BeanDefinition managerBean = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(SessionService.class), null, managerDefinition, kind, new ArrayList<>(), new Options(false, false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), managerBean);

        SocketServiceDefinition serviceDefinition = SocketServiceDefinition.INSTANCE;
        BeanDefinition serviceBean = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(TokenRefresher.class), null, serviceDefinition, kind, new ArrayList<>(), new Options(false, false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), serviceBean);

        StringQualifier authQualifier = new StringQualifier("QUB_SOCKET_SERVICE_AUTH_SERVICE");
        AuthServiceDefinition authDefinition = AuthServiceDefinition.INSTANCE;
        // Bound as AuthService with the qualifier, while SocketManagerDefinition and
        // SocketServiceDefinition cast the result to AuthSessionService.
        BeanDefinition authBean = new BeanDefinition<>(module.getRootScope(), Reflection.getOrCreateKotlinClass(AuthService.class), authQualifier, authDefinition, kind, new ArrayList<>(), new Options(false, false, false), new Properties());
        ModuleKt.addDefinition(module.getDefinitions(), authBean);
        return Unit.INSTANCE;
    }

    public SocketModuleDefinitions() {
        super(1);
    }
}
