package app.di2;

import app.connect.session.ConnectAuthService;
import app.analytics.FirebaseUserProperties;
import app.shared.di.helpers.DefinitionHelpers;
import com.sydarix.qub.common.authentication.dto.UserSession;
import com.segment.analytics.Analytics;

public final class SessionAnalyticsDefinition extends w.w.c.j implements w.w.b.p {
    public static final SessionAnalyticsDefinition INSTANCE = new SessionAnalyticsDefinition();

    public SessionAnalyticsDefinition() {
        super(2);
    }

    @Override
    public Object p(Object receiver, Object parameters) {
        v0.b.c.o.a scope = (v0.b.c.o.a) receiver;
        // The session is read from the QUB_CONNECT_AUTH_SERVICE instance once, at the moment this
        // definition runs.
        UserSession userSession = ((ConnectAuthService) scope.b(w.w.c.x.a(ConnectAuthService.class), DefinitionHelpers.checkedNamedQualifier(scope, "$receiver", (v0.b.c.l.a) parameters, "it", "QUB_CONNECT_AUTH_SERVICE", "name", "QUB_CONNECT_AUTH_SERVICE"), null)).userSession;
        // When no session exists, uuid stays null and FirebaseUserProperties is built with a null
        // user id.
        String uuid = userSession != null ? userSession.getUuid() : null;
        Analytics analytics = Analytics.h(w.a.a.a.w0.m.g1.a.p(scope));
        w.w.c.i.b(analytics, "Analytics.with(androidContext())");
        String analyticsId = analytics.h_3.n().h();
        return new FirebaseUserProperties(uuid, analyticsId);
    }
}
