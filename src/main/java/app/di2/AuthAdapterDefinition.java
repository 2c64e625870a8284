package app.di2;

import app.consent.ConsentChecker;
import auth.session.SessionLoginStatus;

/**
 * Builds a SessionLoginStatus around the ConsentChecker bound by type with no name.
 */
public final class AuthAdapterDefinition extends w.w.c.j implements w.w.b.p {
    public static final AuthAdapterDefinition instance = new AuthAdapterDefinition();

    public AuthAdapterDefinition() {
        super(2);
    }

    @Override
    public Object p(Object obj, Object obj2) {
        v0.b.c.o.a definitionScope = (v0.b.c.o.a) obj;
        v0.b.c.l.a definitionParams = (v0.b.c.l.a) obj2;
        w.w.c.i.f(definitionScope, "$receiver");
        w.w.c.i.f(definitionParams, "it");
        return new SessionLoginStatus((ConsentChecker) definitionScope.b(w.w.c.x.a(ConsentChecker.class), null, null));
    }
}
