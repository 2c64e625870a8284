/*
 * Builds FirebaseUserProperties from the signed-in user's UUID, taken from the connect auth
 * service's current session, and from the anonymous id held by the Segment analytics client.
 */
package app.di2;

import app.auth.AuthService;

import app.connect.session.ConnectAuthService;
import app.analytics.FirebaseUserProperties;
import com.sydarix.qub.common.authentication.dto.UserSession;
import com.segment.analytics.Analytics;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

public final class SessionAnalyticsDefinition extends Lambda implements Function2 {
    public static final SessionAnalyticsDefinition INSTANCE = new SessionAnalyticsDefinition();

    public SessionAnalyticsDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // The AuthService registered under the named qualifier is cast to ConnectAuthService. If
        // that binding holds another implementation, the cast throws ClassCastException.
        UserSession userSession = ((ConnectAuthService) scope.get(Reflection.getOrCreateKotlinClass(AuthService.class), h.d.b.a.a.j0(scope, "$receiver", (DefinitionParameters) parameters, "it", "QUB_CONNECT_AUTH_SERVICE", "name", "QUB_CONNECT_AUTH_SERVICE"), null)).getSession();
        // With no session the UUID stays null. Properties built before sign-in therefore carry no
        // user id, and nothing here updates them when a session starts later.
        String uuid = userSession != null ? userSession.getUuid() : null;
        Analytics analytics = Analytics.with(w.a.a.a.w0.m.g1.a.p(scope));
        Intrinsics.checkNotNullExpressionValue(analytics, "Analytics.with(androidContext())");
        // The anonymous id comes from the traits of the Segment client's analytics context and is
        // read once, when these properties are built.
        String analyticsId = analytics.getAnalyticsContext().traits().anonymousId();
        return new FirebaseUserProperties(uuid, analyticsId);
    }
}
