package app.di2;

import stub.repositories.PlaylistDetailsStub;

public final class SecondaryAppDefinition extends w.w.c.j implements w.w.b.p {
    public static final SecondaryAppDefinition INSTANCE = new SecondaryAppDefinition();

    public SecondaryAppDefinition() {
        super(2);
    }

    @Override
    public Object p(Object receiver, Object parameters) {
        v0.b.c.o.a scope = (v0.b.c.o.a) receiver;
        v0.b.c.l.a params = (v0.b.c.l.a) parameters;
        w.w.c.i.f(scope, "$receiver");
        w.w.c.i.f(params, "it");
        // Returns a fresh PlaylistDetailsStub on every call. Neither the scope nor the parameters
        // are used beyond the checks.
        return new PlaylistDetailsStub();
    }
}
