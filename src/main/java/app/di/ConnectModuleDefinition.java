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

/**
 * Registers every connect-feature definition in the module.
 */
public final class ConnectModuleDefinition extends Lambda implements Function1<Module, Unit> {
    public static final ConnectModuleDefinition INSTANCE = new ConnectModuleDefinition();

    public ConnectModuleDefinition() {
        super(1);
    }

    @Override
    public final Unit invoke(Module koinModule) {
        // This string must match the one ConnectServiceDefinition uses to fetch the client.
        StringQualifier okHttpQualifier = new StringQualifier("QUB_CONNECT_OK_HTTP");
        OkHttpClientDefinition okHttpClientDefinition = OkHttpClientDefinition.INSTANCE;
        Kind single = Kind.Single;
        BeanDefinition okHttpClientBean = new BeanDefinition<>(okHttpQualifier, null, Reflection.getOrCreateKotlinClass(OkHttpClient.class));
        okHttpClientBean.setDefinition(okHttpClientDefinition);
        // Single: one client is shared by every OAuthClient this container creates.
        okHttpClientBean.setKind(single);
        // Not created at start, and not allowed to replace an existing definition.
        koinModule.declareDefinition(okHttpClientBean, new Options(false, false));
        ConnectServiceDefinition connectServiceDefinition = ConnectServiceDefinition.INSTANCE;
        Kind factory = Kind.Factory;
        BeanDefinition oAuthClientBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(OAuthClient.class));
        oAuthClientBean.setDefinition(connectServiceDefinition);
        // Factory: each lookup builds a new OAuthClient, and with it a new OAuth20Service.
        oAuthClientBean.setKind(factory);
        koinModule.declareDefinition(oAuthClientBean, new Options(false, false));
        HttpServiceDefinition httpServiceDefinition = HttpServiceDefinition.INSTANCE;
        BeanDefinition moshiBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(Moshi.class));
        moshiBean.setDefinition(httpServiceDefinition);
        // Factory: a new Moshi is built on every lookup.
        moshiBean.setKind(factory);
        koinModule.declareDefinition(moshiBean, new Options(false, false));
        // Must match the qualifier in the view model and authenticator definitions, or their
        // lookups miss this one.
        StringQualifier authServiceQualifier = new StringQualifier("QUB_CONNECT_AUTH_SERVICE");
        ConnectRepositoryDefinition connectRepositoryDefinition = ConnectRepositoryDefinition.INSTANCE;
        BeanDefinition authServiceBean = new BeanDefinition<>(authServiceQualifier, null, Reflection.getOrCreateKotlinClass(AuthService.class));
        authServiceBean.setDefinition(connectRepositoryDefinition);
        // Single: both view models and the authenticator share one ConnectAuthService.
        authServiceBean.setKind(single);
        koinModule.declareDefinition(authServiceBean, new Options(false, false));
        AuthRepositoryDefinition authRepositoryDefinition = AuthRepositoryDefinition.INSTANCE;
        BeanDefinition connectViewModelBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(ConnectViewModel.class));
        connectViewModelBean.setDefinition(authRepositoryDefinition);
        connectViewModelBean.setKind(factory);
        koinModule.declareDefinition(connectViewModelBean, new Options(false, false));
        w.a.a.a.w0.m.g1.a.t1(connectViewModelBean);
        AuthServiceDefinition authServiceDefinition = AuthServiceDefinition.INSTANCE;
        BeanDefinition authenticationViewModelBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(AuthenticationViewModel.class));
        authenticationViewModelBean.setDefinition(authServiceDefinition);
        authenticationViewModelBean.setKind(factory);
        koinModule.declareDefinition(authenticationViewModelBean, new Options(false, false));
        w.a.a.a.w0.m.g1.a.t1(authenticationViewModelBean);
        ClientDefinition clientDefinition = ClientDefinition.INSTANCE;
        // Registered by the Authenticator type, so it is looked up as that type, not as
        // RetryTokenAuthenticator.
        BeanDefinition authenticatorBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(Authenticator.class));
        authenticatorBean.setDefinition(clientDefinition);
        authenticatorBean.setKind(single);
        koinModule.declareDefinition(authenticatorBean, new Options(false, false));
        ApiKeyDefinition apiKeyDefinition = ApiKeyDefinition.INSTANCE;
        BeanDefinition oAuthServiceBean = new BeanDefinition<>(null, null, Reflection.getOrCreateKotlinClass(OAuth20Service.class));
        oAuthServiceBean.setDefinition(apiKeyDefinition);
        oAuthServiceBean.setKind(factory);
        koinModule.declareDefinition(oAuthServiceBean, new Options(false, false));
        return Unit.INSTANCE;
    }
}
