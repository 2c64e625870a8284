/*
 * Fills a Koin module with the connect feature's dependency graph. It registers three singletons
 * (the OkHttpClient and AuthService under string qualifiers, and an unqualified Authenticator) and
 * five factories (OAuthClient, Moshi, the two view models and OAuth20Service). Each registration
 * pairs a target class, an optional qualifier, one of this package's definition functions and a
 * Kind, then adds the result to the module's definition set. The definitions refer to each other
 * only by type and qualifier, so the order in which objects are built depends on which object is
 * requested, not on the order here.
 */
package app.di;

import app.auth.AuthService;
import app.connect.disconnect.AuthenticationViewModel;
import app.connect.disconnect.ConnectViewModel;
import app.connect.session.OAuthClient;

import com.github.scribejava.core.oauth.OAuth20Service;
import com.squareup.moshi.Moshi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import java.util.ArrayList;
import org.koin.core.definition.Properties;
import org.koin.core.module.ModuleKt;

public final class ConnectModuleDefinition extends Lambda<Unit> implements Function1<Module, Unit> {
    public static final ConnectModuleDefinition INSTANCE = new ConnectModuleDefinition();

    public ConnectModuleDefinition() {
        super(1);
    }

    /**
     * Receives the module to fill; each bean is bound to that module's root scope, and the module
     * is changed in place.
     */
    @Override
    public final Unit invoke(Module koinModule) {
        // ConnectServiceDefinition looks the client up with this exact string; if the two differ,
        // OAuthClient cannot be resolved.
        StringQualifier okHttpQualifier = new StringQualifier("QUB_CONNECT_OK_HTTP");
        OkHttpClientDefinition okHttpClientDefinition = OkHttpClientDefinition.INSTANCE;
        Kind single = Kind.Single;
        // Single: one client is shared by every OAuthClient this container creates.
        // Not created at start, and not allowed to replace an existing definition.
        BeanDefinition okHttpClientBean = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(OkHttpClient.class), okHttpQualifier, okHttpClientDefinition, single, new ArrayList<>(), new Options(false, false, false), new Properties());
        ModuleKt.addDefinition(koinModule.getDefinitions(), okHttpClientBean);
        ConnectServiceDefinition connectServiceDefinition = ConnectServiceDefinition.INSTANCE;
        // Factory builds a new instance on every lookup, unlike Single, which builds once.
        Kind factory = Kind.Factory;
        // OAuthClient is a factory, but its only consumer here is the AuthService singleton, which
        // resolves it once when that singleton is first built.
        BeanDefinition oAuthClientBean = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(OAuthClient.class), null, connectServiceDefinition, factory, new ArrayList<>(), new Options(false, false, false), new Properties());
        ModuleKt.addDefinition(koinModule.getDefinitions(), oAuthClientBean);
        HttpServiceDefinition httpServiceDefinition = HttpServiceDefinition.INSTANCE;
        // Moshi is also a factory, so each lookup builds a new Moshi with the Kotlin adapter
        // factory.
        BeanDefinition moshiBean = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(Moshi.class), null, httpServiceDefinition, factory, new ArrayList<>(), new Options(false, false, false), new Properties());
        ModuleKt.addDefinition(koinModule.getDefinitions(), moshiBean);
        // Three definition functions use this same string to find the AuthService:
        // AuthRepositoryDefinition, AuthServiceDefinition and ClientDefinition.
        StringQualifier authServiceQualifier = new StringQualifier("QUB_CONNECT_AUTH_SERVICE");
        ConnectRepositoryDefinition connectRepositoryDefinition = ConnectRepositoryDefinition.INSTANCE;
        // Single: both view models and the authenticator receive the same ConnectAuthService
        // instance.
        BeanDefinition authServiceBean = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(AuthService.class), authServiceQualifier, connectRepositoryDefinition, single, new ArrayList<>(), new Options(false, false, false), new Properties());
        ModuleKt.addDefinition(koinModule.getDefinitions(), authServiceBean);
        AuthRepositoryDefinition authRepositoryDefinition = AuthRepositoryDefinition.INSTANCE;
        BeanDefinition connectViewModelBean = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(ConnectViewModel.class), null, authRepositoryDefinition, factory, new ArrayList<>(), new Options(false, false, false), new Properties());
        ModuleKt.addDefinition(koinModule.getDefinitions(), connectViewModelBean);
        w.a.a.a.w0.m.g1.a.t1(connectViewModelBean);
        AuthServiceDefinition authServiceDefinition = AuthServiceDefinition.INSTANCE;
        BeanDefinition authenticationViewModelBean = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(AuthenticationViewModel.class), null, authServiceDefinition, factory, new ArrayList<>(), new Options(false, false, false), new Properties());
        ModuleKt.addDefinition(koinModule.getDefinitions(), authenticationViewModelBean);
        w.a.a.a.w0.m.g1.a.t1(authenticationViewModelBean);
        ClientDefinition clientDefinition = ClientDefinition.INSTANCE;
        // The bean is keyed by the okhttp3.Authenticator interface, with no qualifier and no
        // secondary types, so a lookup for RetryTokenAuthenticator itself does not match it.
        BeanDefinition authenticatorBean = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(Authenticator.class), null, clientDefinition, single, new ArrayList<>(), new Options(false, false, false), new Properties());
        ModuleKt.addDefinition(koinModule.getDefinitions(), authenticatorBean);
        ApiKeyDefinition apiKeyDefinition = ApiKeyDefinition.INSTANCE;
        // Because this is a factory, ApiKeyDefinition runs again on each lookup, re-reading the
        // config and re-checking the client id.
        BeanDefinition oAuthServiceBean = new BeanDefinition<>(koinModule.getRootScope(), Reflection.getOrCreateKotlinClass(OAuth20Service.class), null, apiKeyDefinition, factory, new ArrayList<>(), new Options(false, false, false), new Properties());
        ModuleKt.addDefinition(koinModule.getDefinitions(), oAuthServiceBean);
        return Unit.INSTANCE;
    }
}
