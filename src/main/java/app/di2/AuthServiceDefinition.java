package app.di2;

import app.core.mobile.domain.auth.service.AuthService;
import app.config.AuthViewModel;
import app.shared.di.helpers.DefinitionHelpers;

public final class AuthServiceDefinition extends w.w.c.j implements w.w.b.p {
    public static final AuthServiceDefinition INSTANCE = new AuthServiceDefinition();

    public AuthServiceDefinition() {
        super(2);
    }

    @Override
    public Object p(Object receiver, Object parameters) {
        v0.b.c.o.a scope = (v0.b.c.o.a) receiver;
        // Only the AuthService named QUB_CONNECT_AUTH_SERVICE is passed here. The
        // QUB_MUSIC_AUTH_SERVICE instance used elsewhere in this package is not involved.
        return new AuthViewModel((AuthService) scope.b(w.w.c.x.a(AuthService.class), DefinitionHelpers.checkedNamedQualifier(scope, "$receiver", (v0.b.c.l.a) parameters, "it", "QUB_CONNECT_AUTH_SERVICE", "name", "QUB_CONNECT_AUTH_SERVICE"), null));
    }
}
