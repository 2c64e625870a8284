package app.di2;

import stub.repositories.AlbumDetailsStub;

public final class DefaultAppDefinition extends w.w.c.j implements w.w.b.p {
    public static final DefaultAppDefinition INSTANCE = new DefaultAppDefinition();

    public DefaultAppDefinition() {
        super(2);
    }

    @Override
    public Object p(Object receiver, Object parameters) {
        v0.b.c.o.a scope = (v0.b.c.o.a) receiver;
        v0.b.c.l.a params = (v0.b.c.l.a) parameters;
        w.w.c.i.f(scope, "$receiver");
        w.w.c.i.f(params, "it");
        // Returns a fresh AlbumDetailsStub on every call. Neither the scope nor the parameters are
        // used beyond the checks above.
        return new AlbumDetailsStub();
    }
}
