package app.di2;

import app.auth.refresh.UserAgentStringBuilder;

public final class TeleNetworkDefinition extends w.w.c.j implements w.w.b.p {
    public static final TeleNetworkDefinition INSTANCE = new TeleNetworkDefinition();

    public TeleNetworkDefinition() {
        super(2);
    }

    @Override
    public Object p(Object receiver, Object parameters) {
        v0.b.c.o.a scope = (v0.b.c.o.a) receiver;
        v0.b.c.l.a params = (v0.b.c.l.a) parameters;
        w.w.c.i.f(scope, "$receiver");
        w.w.c.i.f(params, "it");
        // The literal "StreamApp" is fixed here and not read from the scope. A new builder is
        // returned on every call.
        return new UserAgentStringBuilder(w.a.a.a.w0.m.g1.a.p(scope), "StreamApp");
    }
}
